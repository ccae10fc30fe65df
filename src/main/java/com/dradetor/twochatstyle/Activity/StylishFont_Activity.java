/*
 * Turns whatever the user types into a list of styled variants. Each edit goes through
 * onTextChanged into convertText, which asks FontsGenerator for the variants and hands them to
 * FontAdapter. Empty input shows the placeholder "Fancy Text" instead of an empty list.
 * afterTextChanged saves every edit under "FontFragment1", and restoreText loads it at start, so
 * the text lasts between visits. The symbol button opens BottomSheet bound to the same EditText,
 * and the close button deletes one char per tap or clears everything on a long press.
 */
package com.dradetor.twochatstyle.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Abstrct.Activity_Stylishfont;
import com.dradetor.twochatstyle.Adapters.FontAdapter;
import com.dradetor.twochatstyle.FontsGenerator;
import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Sdk_Activity.More_Activity;
import com.dradetor.twochatstyle.Sdk_Activity.Start_Activity;
import com.dradetor.twochatstyle.Sdkapi.Common;
import com.dradetor.twochatstyle.Utils.BottomSheet;
import com.google.android.material.navigation.NavigationView;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

/**
 * Registered as the TextWatcher of editText, so the three watcher methods below are the only path
 * from typing to the list and to storage.
 */
public class StylishFont_Activity extends Activity_Stylishfont implements TextWatcher {
    DrawerLayout drawer_layout;
    NavigationView nav_view;
    ImageView drawer;
    private FontsGenerator mGenerator;
    RecyclerView fontsRV;
    FontAdapter mAdapter;
    EditText editText;
    ImageView close, symbolButton;
    SharedPreferences sharedPreferences;
    /**
     * Created in restoreText and kept for afterTextChanged; it stays null until restoreText has
     * run.
     */
    SharedPreferences.Editor editor;
    RelativeLayout gift;
    AppPrefrence appPrefrence;

    @Override
    public int mystartactView() {
        return R.layout.activity_stylish_font_;
    }

    @Override
    public void activitystartactCreated(Bundle savedInstanceState) {
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        AllCommonAds.NativeBanner(this, findViewById(R.id.nativeContainer), findViewById(R.id.nativeBannerContainer));
        appPrefrence = new AppPrefrence(this);
        gift = findViewById(R.id.gift);
        if (!Common.isNetworkConnected(getApplicationContext())) {
            gift.setVisibility(View.GONE);
        }
        drawer_layout = findViewById(R.id.drawer_layout);
        nav_view = findViewById(R.id.nav_view);
        drawer = findViewById(R.id.drawer);
        drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer_layout.openDrawer(Gravity.START);
            }
        });
        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.home) {
                    drawer_layout.closeDrawer(Gravity.START);
                    // Home sets the shared static Common.calladss to 1 before starting
                    // Start_Activity. Every item, including unknown ids, ends at the shared close
                    // and returns true.
                    Common.calladss = 1;
                    startActivity(new Intent(getApplicationContext(), Start_Activity.class));

                } else if (item.getItemId() == R.id.rate) {
                    Common.rateUs(StylishFont_Activity.this);
                } else if (item.getItemId() == R.id.share) {
                    Common.ShareApp(StylishFont_Activity.this);
                } else if (item.getItemId() == R.id.privacy) {
                    Common.privacypolicy(StylishFont_Activity.this);
                } else if (item.getItemId() == R.id.more) {
                    startActivity(new Intent(StylishFont_Activity.this, More_Activity.class));
                }
                drawer_layout.closeDrawer(Gravity.START);
                return true;
            }
        });
        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Only the exact lowercase "on" shows the dialog ad; any other value opens
                // More_Activity.
                if (appPrefrence.getAds_On_Off().equals("on")) {
                    AllOnlySDKAds.SdkDialogAds(StylishFont_Activity.this, R.drawable.blur_banner);
                } else {
                    startActivity(new Intent(StylishFont_Activity.this, More_Activity.class));
                }
            }
        });

        mGenerator = new FontsGenerator(this);
        close = findViewById(R.id.closebtn);
        symbolButton = findViewById(R.id.symbols);
        symbolButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // editText is read when the button is tapped, not now, so the assignment a few
                // lines below is already done by then.
                BottomSheet.showDialogbox(StylishFont_Activity.this, editText);
            }
        });

        fontsRV = findViewById(R.id.recycle_view_FF);
        fontsRV.setLayoutManager(new LinearLayoutManager(this));
        editText = findViewById(R.id.edit_text_FF);
        fontsRV.setHasFixedSize(true);
        mAdapter = new FontAdapter(this);
        fontsRV.setAdapter(mAdapter);
        // The watcher is attached before restoreText runs, so the setText there passes through
        // onTextChanged and fills the list on first show. mAdapter and mGenerator must already
        // exist at that point.
        editText.addTextChangedListener(this);
        restoreText();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes one char, meaning one UTF-16 unit, so a styled letter stored as a
                // surrogate pair takes two taps. On empty text nothing happens.
                int length = editText.getText().length();

                if (length > 0) {
                    editText.getText().delete(length - 1, length);
                }
            }
        });

        close.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                editText.getText().clear();
                // Returning false leaves the long press unconsumed, so the tap handler can also
                // fire on release; by then the length is 0, so it does nothing.
                return false;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole current text from the view rather than just the changed range, so every
        // keystroke regenerates every style.
        convertText(editText.getText().toString());

    }

    private void convertText(String text) {
        if (text.isEmpty()) {
            // The placeholder only feeds the generator. It is never written into the field or
            // saved, so the field stays empty.
            text = "Fancy Text";
        }
        mAdapter.setData(mGenerator.generate(text));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, including the one caused by restoreText, and apply() writes in
        // the background. It depends on the editor that restoreText creates.
        editor.putString("FontFragment1", s.toString()).apply();
    }


    /**
     * Reads the key "FontFragment1", which afterTextChanged writes, from the private "MyPre" store.
     * A missing key gives "", which convertText turns into the placeholder. apply() here commits an
     * editor with no changes.
     */
    private void restoreText() {
        sharedPreferences = getSharedPreferences("MyPre", MODE_PRIVATE);
        // Assigned before setText below, because setText triggers afterTextChanged, which uses
        // this editor.
        editor = sharedPreferences.edit();
        editor.apply();
        editText.setText(sharedPreferences.getString("FontFragment1", ""));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so leaving by Back depends on CloseActivityWithAds.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
