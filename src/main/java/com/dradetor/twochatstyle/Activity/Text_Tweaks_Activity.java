/*
 * Shows three live transformations of one input field: the text reversed, the text with each
 * character mapped through a pair of string resources and then reversed, and that mapped text in
 * its original order. A TextWatcher recomputes all three on every edit using revrsetext and
 * convertString. Each result view has its own copy and share button that hands its current text to
 * one shared CopyHandler. The rest of creation follows the other tool screens: interstitial and
 * native banner ads, a navigation drawer, a gift button hidden when offline, and a delete key that
 * removes the last character or clears the field on long press.
 */
package com.dradetor.twochatstyle.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dradetor.twochatstyle.Abstrct.Activity_text_tweaks;
import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Sdk_Activity.More_Activity;
import com.dradetor.twochatstyle.Sdk_Activity.Start_Activity;
import com.dradetor.twochatstyle.Sdkapi.Common;
import com.dradetor.twochatstyle.Utils.CopyHandler;
import com.google.android.material.navigation.NavigationView;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

public class Text_Tweaks_Activity extends Activity_text_tweaks {
    /**
     * Result_reverse holds the plain reversal; txt_reverseflip_text holds convertString's output,
     * and txt_flip_text holds that output reversed back into input order.
     */
    TextView Result_reverse, txt_reverseflip_text, txt_flip_text;

    EditText inputtext;
    ImageView btncopy, btncopy_flip, btncopy_reverseflip;
    ImageView btnshare, btnshare_flip, btnshare_reverseflip;
    ImageView drawer;
    DrawerLayout drawer_layout;
    NavigationView nav_view;
    ImageView close;
    RelativeLayout gift;

    AppPrefrence appPrefrence;

    @Override
    public int mystartactView() {
        return R.layout.activity_text__tweaks_;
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
            public void onClick(View view) {
                drawer_layout.openDrawer(Gravity.START);

            }
        });

        // Home closes the drawer and sets Common.calladss to 1 before starting Start_Activity;
        // every branch then closes the drawer and returns true.
        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.home) {
                    drawer_layout.closeDrawer(Gravity.START);
                    Common.calladss = 1;
                    startActivity(new Intent(getApplicationContext(), Start_Activity.class));
                } else if (menuItem.getItemId() == R.id.rate) {
                    Common.rateUs(Text_Tweaks_Activity.this);
                } else if (menuItem.getItemId() == R.id.share) {
                    Common.ShareApp(Text_Tweaks_Activity.this);
                } else if (menuItem.getItemId() == R.id.privacy) {
                    Common.privacypolicy(Text_Tweaks_Activity.this);
                } else if (menuItem.getItemId() == R.id.more) {
                    startActivity(new Intent(Text_Tweaks_Activity.this, More_Activity.class));
                }
                drawer_layout.closeDrawer(Gravity.START);
                return true;
            }
        });


        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (appPrefrence.getAds_On_Off().equals("on")) {
                    AllOnlySDKAds.SdkDialogAds(Text_Tweaks_Activity.this, R.drawable.blur_banner);
                } else
                    startActivity(new Intent(Text_Tweaks_Activity.this, More_Activity.class));
            }
        });

        close = findViewById(R.id.close22);
        inputtext = findViewById(R.id.inputtext);
        Result_reverse = findViewById(R.id.result_reverse);

        txt_reverseflip_text = findViewById(R.id.txt_reverseflip_text);
        txt_flip_text = findViewById(R.id.txt_flip_text);

        btncopy = findViewById(R.id.btncopy);
        btncopy_flip = findViewById(R.id.btncopy_flip);
        btncopy_reverseflip = findViewById(R.id.btncopy_reverseflip);

        btnshare = findViewById(R.id.btnshare);
        btnshare_flip = findViewById(R.id.btnshare_flip);
        btnshare_reverseflip = findViewById(R.id.btnshare_revrerseflip);

        CopyHandler copyHandler = new CopyHandler(this);
        // Only onTextChanged does work; the other two callbacks are left empty.
        inputtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All three views are derived from the full current text rather than the changed
                // range, so a deletion or paste updates them the same way typing does. For "abc"
                // the first shows "cba", the second the mapped characters in the order c, b, a,
                // and the third the mapped characters in the order a, b, c.
                Result_reverse.setText(revrsetext(inputtext.getText().toString()));
                txt_reverseflip_text.setText(convertString(inputtext.getText().toString()));
                txt_flip_text.setText(revrsetext(convertString(inputtext.getText().toString())));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Each copy and share button reads its paired view at the moment of the click: btncopy and
        // btnshare use Result_reverse, the _flip pair uses txt_flip_text and the _reverseflip pair
        // uses txt_reverseflip_text.
        btncopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyHandler.copy(Result_reverse.getText().toString());
            }
        });

        btncopy_flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyHandler.copy(txt_flip_text.getText().toString());
            }
        });
        btncopy_reverseflip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyHandler.copy(txt_reverseflip_text.getText().toString());
            }
        });


        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyHandler.Share(Result_reverse.getText().toString());
            }
        });

        btnshare_flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyHandler.Share(txt_flip_text.getText().toString());
            }
        });
        btnshare_reverseflip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyHandler.Share(txt_reverseflip_text.getText().toString());
            }
        });

        // Removing the last character fires the watcher, which refreshes all three results;
        // nothing happens on an empty field.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int length = inputtext.getText().length();
                if (length > 0) {
                    inputtext.getText().delete(length - 1, length);
                }
            }
        });

        // Clearing also goes through the watcher, so all three results become empty. Returning
        // false leaves the long press unconsumed, so a click may follow on release and find
        // nothing to delete.
        close.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                inputtext.getText().clear();
                return false;
            }
        });

    }


    /**
     * StringBuffer.reverse keeps surrogate pairs in order, so characters outside the Basic
     * Multilingual Plane stay intact; an empty string returns empty.
     */
    public String revrsetext(String Input) {
        StringBuffer str = new StringBuffer(Input);
        str.reverse();
        return String.valueOf(str);
    }

    /**
     * Each character is looked up in normal_text and, if found at index k, replaced by the
     * character at index k of fliped_text; characters not in normal_text pass through unchanged.
     * The two resources must line up position by position in UTF-16 units, and fliped_text must
     * reach every matched index or charAt throws. When a character occurs more than once in
     * normal_text, indexOf uses its first position.
     */
    public String convertString(String text) {
        String upperTxt = getString(R.string.normal_text);
        String flipTxt = getString(R.string.fliped_text);
        String flippedText = "";

        for (int i = 0; i < text.length(); i++) {
            // Current letter.
            char currentLetter = text.charAt(i);

            // Flip the letter.
            int upperTxtIndex = upperTxt.indexOf(currentLetter);
            currentLetter = (upperTxtIndex != -1) ? flipTxt.charAt(upperTxtIndex) : currentLetter;

            // Adding to string.
            flippedText += currentLetter;
        }
        // The mapped string is reversed before returning, so the last input character comes first.
        final StringBuilder result = new StringBuilder(flippedText);
        result.reverse();
        return result.toString();
    }


    @Override
    public void onBackPressed() {
        // Back press is routed to the ad helper instead of super.onBackPressed(), leaving the
        // close to that call.
        AllAdsKeyPlace.CloseActivityWithAds(Text_Tweaks_Activity.this,"True");
    }
}
