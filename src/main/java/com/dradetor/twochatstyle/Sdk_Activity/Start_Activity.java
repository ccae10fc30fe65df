/*
 * Home screen reached from the splash or from the thank-you screen. On create, adsandnavigation
 * sets up the ads, the promoted-app grid and the drawer; findview looks up the button views;
 * clickdata wires them. The promoted grid, the second native ad slot and the back-press route all
 * depend on the size of Common.totalappdatabins. An interstitial is shown on create only when both
 * Common.calladss and Common.Splashnext are 1. Back press either opens Exit_Activity or shows an
 * exit dialog that leads to Thankyou_Activity.
 */
package com.dradetor.twochatstyle.Sdk_Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Abstrct.Activity_Start;
import com.dradetor.twochatstyle.Activity.MainActivity;
import com.dradetor.twochatstyle.Adapters.SdkDataAdapter;
import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Sdkapi.Common;
import com.google.android.material.navigation.NavigationView;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

public class Start_Activity extends Activity_Start {
    @Override
    public void activitystartactCreated(Bundle savedInstanceState) {
        content();
    }

    /**
     * findview must run before clickdata, because clickdata sets listeners on the views that
     * findview assigns.
     */
    private void content() {
        adsandnavigation();
        findview();
        clickdata();
    }
    /**
     * Returns true below API 23, or when context or permissions is null, and also for an empty
     * list. Otherwise it returns false at the first permission that is not granted.
     */
    static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    private void clickdata() {
        start_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, MainActivity.class));
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.ShareApp(Start_Activity.this);
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateUs(Start_Activity.this);
            }
        });
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.privacypolicy(Start_Activity.this);
            }
        });
    }

    private void findview() {
        start_iv = findViewById(R.id.start);
        share = findViewById(R.id.share);
        rate = findViewById(R.id.rate);
        privacy = findViewById(R.id.privacy);
        m1 = findViewById(R.id.m1);
        m2 = findViewById(R.id.m2);
        m3 = findViewById(R.id.m3);
        m4 = findViewById(R.id.m4);
        t1 = findViewById(R.id.t1);
        t2 = findViewById(R.id.t2);

    }

    private void adsandnavigation() {
        AllAdsKeyPlace.LoadInterstitialAds(this);
        View tx_nm = findViewById(R.id.tx_nm);
        tx_nm.setSelected(true);
        appPrefrence = new AppPrefrence(Start_Activity.this);
        // Both flags must be 1. That happens on the splash's "Inter" route with an empty list, or
        // when the thank-you screen's "no" button is used after that route.
        if (Common.calladss == 1)
        {
            if (Common.Splashnext == 1){
                AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Start_Activity.this);
            }
        }
        recycler_view=findViewById(R.id.recycler_view);
        llBottom = findViewById(R.id.LLBotom);
        gift = findViewById(R.id.gift);


        // The grid has three columns, so 12 entries fill four rows. With an empty list, the whole
        // bottom section is removed with GONE.
        if (Common.totalappdatabins.size() != 0){
            llBottom.setVisibility(View.VISIBLE);
            recycler_view = findViewById(R.id.recycler_view);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            recycler_view.setLayoutManager(gridLayoutManager);
            SdkDataAdapter sdkDataAdapter = new SdkDataAdapter(this, Common.totalappdatabins);
            recycler_view.setAdapter(sdkDataAdapter);
        }else llBottom.setVisibility(View.GONE);
        AllCommonAds.NativeAd(this,findViewById(R.id.adsContainer),findViewById(R.id.rlBanner));

        // With 12 or more promoted entries, the common product native ad fills the second slot;
        // with fewer, only the SDK's own product ad is used.
        if (Common.totalappdatabins.size() >= 12 ) {
            AllCommonAds.ProductNativeAd(this, findViewById(R.id.adsContainer1), findViewById(R.id.rlBanner1));
        } else {
            AllOnlySDKAds.OnlySdkProductNativeAds(this, findViewById(R.id.rlBanner1));
        }
        // The gift button is removed with GONE when the device is offline.
        if (!Common.isNetworkConnected(getApplicationContext()))
        {
            gift.setVisibility(View.GONE);
        }

        drawer_layout = findViewById(R.id.drawer_layout);
        nav_view = findViewById(R.id.nav_view);
        drawer = findViewById(R.id.drawer);

        drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer_layout.openDrawer(GravityCompat.START);
            }
        });
        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();

                /*  SubMenu navigation buttons*/
                if (id == R.id.home)
                    drawer_layout.closeDrawer(GravityCompat.START);
                else if (id == R.id.rate) {
                    Common.rateUs(Start_Activity.this);
                } else if (id == R.id.share)
                    Common.ShareApp(Start_Activity.this);
                else if (id == R.id.privacy)
                    Common.privacypolicy(Start_Activity.this);
                else if (id == R.id.more)
                    startActivity(new Intent(Start_Activity.this, More_Activity.class));
                // Every selection, including ids not matched above, closes the drawer and returns
                // true so the item counts as handled.
                drawer_layout.closeDrawer(GravityCompat.START);
                return true;
            }
        });

        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Only the exact lowercase "on" opens the SDK dialog ad; any other value opens
                // More_Activity instead.
                if (appPrefrence.getAds_On_Off().equals("on")){
                    AllOnlySDKAds.SdkDialogAds(Start_Activity.this, R.drawable.blur_banner);
                }else {
                    startActivity(new Intent(Start_Activity.this, More_Activity.class));
                }

            }
        });

    }

    @Override
    public int mystartactView() {
        return R.layout.act_start_drawer;

    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press. After that, a non-empty promoted list leads
        // to Exit_Activity and this screen finishes, while an empty list shows the local exit
        // dialog.
        if(drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START);
        }
        else {
            if (Common.totalappdatabins.size() != 0){
                startActivity(new Intent(this, Exit_Activity.class));
                finish();
            }else {
                showDialog();
            }
        }
    }

    /**
     * The dialog can be cancelled and has a transparent background; its home row is hidden. Both
     * buttons wait 400 ms before acting. "No" only dismisses the dialog, while "Yes" also opens
     * Thankyou_Activity and finishes this screen.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        AllCommonAds.NativeAd(this, dialog.findViewById(R.id.flAdView), dialog.findViewById(R.id.flDefault));

        dialog.findViewById(R.id.llHome).setVisibility(View.GONE);
        TextView tv_no = dialog.findViewById(R.id.tvNo);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 400);
            }
        });
        TextView tv_Yes = dialog.findViewById(R.id.tvYes);
        tv_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();

                        startActivity(new Intent(Start_Activity.this, Thankyou_Activity.class));
                        finish();
                    }
                }, 400);
            }
        });
        // Set after setContentView so that the dialog spans the full screen width and wraps its
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Assigned in adsandnavigation and findview, and read later by the listeners and by
     * onBackPressed.
     */
    private RecyclerView recycler_view;
    LinearLayout llBottom;
    AppPrefrence appPrefrence;
    RelativeLayout gift;
    LinearLayout start_iv,share,rate,privacy;
    TextView t1,t2;
    ImageView m1,m2,m3,m4;
    ImageView drawer;
    NavigationView nav_view;
    DrawerLayout drawer_layout;

}
