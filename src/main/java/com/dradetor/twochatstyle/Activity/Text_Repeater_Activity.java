/*
 * Repeats the text typed into one field as many times as a second field says and shows the result
 * in a preview that can be copied or shared through CopyHandler. On creation the screen loads and
 * shows interstitial ads, fills a native banner, and wires a navigation drawer and a gift button.
 * It also sets listeners on the repeat button, the new-line switch and a delete key. The repeat
 * button and the switch both run textRepeat, which rebuilds the shared text field from scratch and
 * writes it to the preview; copy and share read the preview, not the field.
 */
package com.dradetor.twochatstyle.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dradetor.twochatstyle.Abstrct.Activity_Textrepeater;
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

import es.dmoral.toasty.Toasty;

public class Text_Repeater_Activity extends Activity_Textrepeater {
    AppPrefrence appPrefrence;
    ImageView drawer;
    EditText input, number;
    DrawerLayout drawer_layout;
    NavigationView nav_view;
    TextView outputt;
    /**
     * Last repeated output; textRepeat resets it before each build, and it keeps its old value
     * when validation fails.
     */
    String text = "";
    ImageView close;
    SwitchCompat switchCompat;
    RelativeLayout gift;

    @Override
    public int mystartactView() {
        return R.layout.activity_text__repeater_;
    }


    @Override
    public void activitystartactCreated(Bundle savedInstanceState) {


        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        AllCommonAds.NativeBanner(this, findViewById(R.id.nativeContainer), findViewById(R.id.nativeBannerContainer));

        appPrefrence = new AppPrefrence(this);

        gift = findViewById(R.id.gift);

        // The gift button is hidden only when no network is connected at creation, and nothing in
        // this screen shows it again if the connection returns later.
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

        // Each menu choice closes the drawer after acting and returns true, which marks the tapped
        // item as selected.
        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.home) {
                    drawer_layout.closeDrawer(Gravity.START);
                    Common.calladss = 1;
                    startActivity(new Intent(getApplicationContext(), Start_Activity.class));
                } else if (menuItem.getItemId() == R.id.rate) {
                    Common.rateUs(Text_Repeater_Activity.this);
                } else if (menuItem.getItemId() == R.id.share) {
                    Common.ShareApp(Text_Repeater_Activity.this);
                } else if (menuItem.getItemId() == R.id.privacy) {
                    Common.privacypolicy(Text_Repeater_Activity.this);
                } else if (menuItem.getItemId() == R.id.more) {
                    startActivity(new Intent(Text_Repeater_Activity.this, More_Activity.class));
                }
                drawer_layout.closeDrawer(Gravity.START);
                return true;
            }
        });


        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // When the stored ads flag is exactly "on" the gift opens an SDK dialog ad; any
                // other value opens More_Activity instead.
                if (appPrefrence.getAds_On_Off().equals("on")) {
                    AllOnlySDKAds.SdkDialogAds(Text_Repeater_Activity.this, R.drawable.blur_banner);
                } else
                    startActivity(new Intent(Text_Repeater_Activity.this, More_Activity.class));
            }
        });

        close = findViewById(R.id.close22);


        input = findViewById(R.id.editText);
        number = findViewById(R.id.number);
        switchCompat = findViewById(R.id.nLine);
        outputt = findViewById(R.id.preview_text);
        CopyHandler copyHandler = new CopyHandler(this);
        // textRepeat already sets the preview; the setText that follows writes the same text field
        // again, which after a rejected input is the previous result.
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textRepeat();
                outputt.setText(text);
            }
        });


        findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyHandler.copy(outputt.getText().toString());
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyHandler.Share(outputt.getText().toString());

            }
        });


        // Toggling the switch re-runs the repeat with the new separator, so with an empty input or
        // count each toggle also shows the toast.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                textRepeat();
            }
        });


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts as a backspace by removing one character from the end of the input; an
                // empty field is left alone.
                final int length = input.getText().length();
                if (length > 0) {
                    input.getText().delete(length - 1, length);
                }
            }
        });


        close.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                input.getText().clear();
                // Returning false leaves the long press unconsumed, so a click may still follow on
                // release, and the click handler then finds length 0 and deletes nothing.
                return false;
            }
        });


    }

    /**
     * Builds text by concatenating the input count times, adding "\n" after each copy when the
     * switch is on. For input "hi" and count 3 the result is "hi\nhi\nhi\n" with the switch on and
     * "hihihi" with it off. A count of 0 or below never enters the loop, so the preview becomes
     * empty. Whitespace is only checked, never stripped, so "  hi" is repeated with its leading
     * spaces.
     */
    private void textRepeat() {
        String num = input.getText().toString();
        String n = number.getText().toString();
        // Whitespace-only input is rejected just like empty input, and so is an empty count. Each
        // case shows the toast and leaves the previous preview untouched.
        if (input.getText().toString().trim().isEmpty() || n.isEmpty()) {
            Toasty.info(this, R.string.toast, Toast.LENGTH_LONG).show();
            return;
        }
        if (!n.equals("")) {
            int count;
            try {
                count = Integer.parseInt(number.getText().toString());
            } catch (NumberFormatException e) {
                // A count too large for an int is refused like an empty one.
                Toasty.info(this, R.string.toast, Toast.LENGTH_LONG).show();
                return;
            }
            // Reset so a new run never appends to the output of an earlier one.
            text = "";
            for (int i = 0; i < count; i++) {
                if (switchCompat.isChecked()) {
                    text = text + num + "\n";
                } else {
                    text = text + num;
                }
            }

        }

        outputt.setText(text);

    }

    @Override
    public void onBackPressed() {
        // Back press goes to the ad helper instead of super.onBackPressed(), so closing the screen
        // is left to that call.
        AllAdsKeyPlace.CloseActivityWithAds(Text_Repeater_Activity.this,"True");
    }
}
