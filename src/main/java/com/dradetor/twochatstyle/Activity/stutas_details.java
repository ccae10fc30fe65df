/*
 * Lists the status texts of one category in a single-column RecyclerView. The launching Intent
 * supplies the title under "name" and a category index under "P". The index selects one of
 * thirteen string-array resources, which is handed with the application context to CustomAdapter1.
 * Ads, the navigation drawer, the gift button and back handling are set up the same way as in the
 * other tool screens.
 */
package com.dradetor.twochatstyle.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Abstrct.Activity_Stutasdetails;
import com.dradetor.twochatstyle.Adapters.CustomAdapter1;
import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Sdk_Activity.More_Activity;
import com.dradetor.twochatstyle.Sdk_Activity.Start_Activity;
import com.dradetor.twochatstyle.Sdkapi.Common;
import com.google.android.material.navigation.NavigationView;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

public class stutas_details extends Activity_Stutasdetails {

    RecyclerView listViews;
    String name, getTitle;
    /**
     * Status lines for the chosen category; assigned only when position is from 0 to 12.
     */
    String items[];
    int position;
    TextView tx_nm;
    ImageView drawer;
    DrawerLayout drawer_layout;
    NavigationView nav_view;
    RelativeLayout gift;
    AppPrefrence appPrefrence;

    @Override
    public int mystartactView() {
        return R.layout.activity_stutas_details;
    }

    @Override
    public void activitystartactCreated(Bundle savedInstanceState) {

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        AllCommonAds.NativeBanner(this, findViewById(R.id.nativeContainer), findViewById(R.id.nativeBannerContainer));

        appPrefrence = new AppPrefrence(this);

        gift = findViewById(R.id.gift);

        // The gift button is hidden only if the network is down at creation; it is not re-shown
        // later here.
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

        // Every branch ends by closing the drawer and returning true, which marks the tapped item
        // as selected; home also sets Common.calladss to 1 before starting Start_Activity.
        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.home) {
                    drawer_layout.closeDrawer(Gravity.START);
                    Common.calladss = 1;
                    startActivity(new Intent(getApplicationContext(), Start_Activity.class));
                } else if (menuItem.getItemId() == R.id.rate) {
                    Common.rateUs(stutas_details.this);
                } else if (menuItem.getItemId() == R.id.share) {
                    Common.ShareApp(stutas_details.this);
                } else if (menuItem.getItemId() == R.id.privacy) {
                    Common.privacypolicy(stutas_details.this);
                } else if (menuItem.getItemId() == R.id.more) {
                    startActivity(new Intent(stutas_details.this, More_Activity.class));
                }
                drawer_layout.closeDrawer(Gravity.START);
                return true;
            }
        });

        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // An ads flag of exactly "on" shows the SDK dialog ad; any other value opens
                // More_Activity.
                if (appPrefrence.getAds_On_Off().equals("on")) {
                    AllOnlySDKAds.SdkDialogAds(stutas_details.this, R.drawable.blur_banner);
                } else
                    startActivity(new Intent(stutas_details.this, More_Activity.class));
            }
        });


        tx_nm = findViewById(R.id.tx_nm);
        name = getIntent().getStringExtra("image");
        getTitle = getIntent().getStringExtra("name");
        // A missing "P" extra defaults to 0, which selects s_best.
        position = getIntent().getIntExtra("P", 0);

        // If the "name" extra is absent, getStringExtra returns null and setText shows an empty
        // label.
        tx_nm.setText(getTitle);
        // Indexes 0 to 12 map in order to best, clever, cool, cute, fitness, funny, life, love,
        // motivation, sad, savage, selfie and song; any other value matches no branch, and items
        // stays null when handed to the adapter.
        if (position == 0) {
            items = getResources().getStringArray(R.array.s_best);
        } else if (position == 1) {
            items = getResources().getStringArray(R.array.s_clever);
        } else if (position == 2) {
            items = getResources().getStringArray(R.array.s_cool);
        } else if (position == 3) {
            items = getResources().getStringArray(R.array.s_cute);
        } else if (position == 4) {
            items = getResources().getStringArray(R.array.s_fitness);
        } else if (position == 5) {
            items = getResources().getStringArray(R.array.s_funny);
        } else if (position == 6) {
            items = getResources().getStringArray(R.array.s_life);
        } else if (position == 7) {
            items = getResources().getStringArray(R.array.s_love);
        } else if (position == 8) {
            items = getResources().getStringArray(R.array.s_motivation);
        } else if (position == 9) {
            items = getResources().getStringArray(R.array.s_sad);
        } else if (position == 10) {
            items = getResources().getStringArray(R.array.s_savage);
        } else if (position == 11) {
            items = getResources().getStringArray(R.array.s_selfie);
        } else if (position == 12) {
            items = getResources().getStringArray(R.array.s_song);
        }
        listViews = findViewById(R.id.simpleListView);

        // A span count of 1 with vertical orientation lays items out as one column, one row per
        // status, and false keeps the normal, not reversed, order.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(stutas_details.this, 1, GridLayoutManager.VERTICAL, false);
        listViews.setLayoutManager(layoutManager);
        listViews.setAdapter(new CustomAdapter1(getApplicationContext(), items));

    }

    @Override
    public void onBackPressed() {
        // Back press goes to the ad helper rather than super.onBackPressed(), so closing depends
        // on that call.
        AllAdsKeyPlace.CloseActivityWithAds(stutas_details.this,"True");
    }

}
