/*
 * Thank-you screen shown on exit. After setContentView, ButterKnife fills the annotated view
 * fields through Thankyou_Activity_ViewBinding, and then ads() loads and shows an interstitial and
 * a native ad. "Yes" and the back button finish every activity in the task. "No" sets
 * Common.calladss and opens Start_Activity again. The rate, share, more and gift buttons behave
 * the same as on the start screen.
 */
package com.dradetor.twochatstyle.Sdk_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Sdkapi.Common;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

public class Thankyou_Activity extends AppCompatActivity {
    @BindView(R.id.yes)
    TextView yes;
    @BindView(R.id.Rate_btn)
    LinearLayout Rate_btn;
    @BindView(R.id.Share_btn)
    LinearLayout Share_btn;
    @BindView(R.id.More_btn)
    LinearLayout More_btn;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.giftthank)
    RelativeLayout giftthank;

    AppPrefrence appPrefrence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_thank_you);
        // Must follow setContentView, because the binding searches the window's decor view; until
        // then the annotated fields are null.
        ButterKnife.bind(this);
        appPrefrence = new AppPrefrence(this);
        ads();

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                finishAffinity();
            }
        });

        Rate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateUs(Thankyou_Activity.this);
            }
        });

        Share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.ShareApp(Thankyou_Activity.this);
            }
        });

        More_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Thankyou_Activity.this, More_Activity.class));
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With calladss at 1, the reopened Start_Activity shows an interstitial if
                // Splashnext is also still 1. This screen is not finished here.
                Common.calladss = 1;
                startActivity(new Intent(getApplicationContext(), Start_Activity.class));
            }
        });
        // INVISIBLE keeps the gift button's space in the layout, unlike the GONE used on the start
        // screen.
        if (!Common.isNetworkConnected(getApplicationContext())) {
            giftthank.setVisibility(View.INVISIBLE);
        }
        giftthank.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (appPrefrence.getAds_On_Off().equals("on")) {
                    AllOnlySDKAds.SdkDialogAds(Thankyou_Activity.this, R.drawable.blur_banner);
                } else {
                    startActivity(new Intent(Thankyou_Activity.this, More_Activity.class));
                }
            }
        });
    }
    private void ads() {
        AllAdsKeyPlace.LoadInterstitialAds(this);
        // The interstitial is requested to load and then to show straight away in onCreate.
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeAd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
    }
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
