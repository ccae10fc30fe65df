/*
 * Shows a scrolling list of text-art strings from Arts, one row per string through TextAdapter,
 * with the same ad, drawer and gift-button setup as the other two screens. getlist runs once while
 * the screen is created. It wraps each string in a listModel, keeping the source order, and the
 * adapter receives that finished list. The drawer and gift handlers only start other screens or
 * call Common helpers, and Back is routed through the ad helper.
 */
package com.dradetor.twochatstyle.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Abstrct.Activity_Textart;
import com.dradetor.twochatstyle.Adapters.TextAdapter;
import com.dradetor.twochatstyle.Arts;
import com.dradetor.twochatstyle.Model.listModel;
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

import java.util.ArrayList;

public class Text_Art_Activity extends Activity_Textart {
    DrawerLayout drawer_layout;
    NavigationView nav_view;
    ImageView drawer;
    AppPrefrence appPrefrence;
    RelativeLayout gift;

    @Override
    public int mystartactView() {
        // The findViewById calls below expect this layout to hold gift, drawer_layout, nav_view,
        // drawer, textdesignre and the two native-ad containers.
        return R.layout.activity_text__art_;
    }

    @Override
    public void activitystartactCreated(Bundle savedInstanceState) {
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        AllCommonAds.NativeBanner(this, findViewById(R.id.nativeContainer), findViewById(R.id.nativeBannerContainer));
        appPrefrence = new AppPrefrence(this);
        gift = findViewById(R.id.gift);
        // Connectivity is checked only at creation. Without a network the gift button stays hidden
        // for the life of the screen.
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
                // Home also sets the shared static Common.calladss to 1 before starting
                // Start_Activity. Every item, known or not, reaches the shared close and returns
                // true.
                if (item.getItemId() == R.id.home) {
                    drawer_layout.closeDrawer(Gravity.START);
                    Common.calladss = 1;
                    startActivity(new Intent(getApplicationContext(), Start_Activity.class));

                } else if (item.getItemId() == R.id.rate) {
                    Common.rateUs(Text_Art_Activity.this);
                } else if (item.getItemId() == R.id.share) {
                    Common.ShareApp(Text_Art_Activity.this);
                } else if (item.getItemId() == R.id.privacy) {
                    Common.privacypolicy(Text_Art_Activity.this);
                } else if (item.getItemId() == R.id.more) {
                    startActivity(new Intent(Text_Art_Activity.this, More_Activity.class));
                }
                drawer_layout.closeDrawer(Gravity.START);
                return true;
            }
        });
        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Only the exact lowercase "on" shows the dialog ad; any other stored value opens
                // More_Activity.
                if (appPrefrence.getAds_On_Off().equals("on")) {
                    AllOnlySDKAds.SdkDialogAds(Text_Art_Activity.this, R.drawable.blur_banner);
                } else {
                    startActivity(new Intent(Text_Art_Activity.this, More_Activity.class));
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.textdesignre);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getlist builds the whole list before the adapter is created. If Arts returns no strings,
        // the view simply shows no rows.
        TextAdapter adapter = new TextAdapter(getlist(), this);
        recyclerView.setAdapter(adapter);
    }

    private ArrayList<listModel> getlist() {
        ArrayList<listModel> data = new ArrayList<>();
        // A new Arts is created on each call, and its strings are read once here.
        ArrayList<String> listString = new Arts().get();
        // The index loop keeps the source order, so row i shows listString.get(i).
        for (int i = 0; i < listString.size(); i++) {
            data.add(new listModel(listString.get(i)));
        }
        return data;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so leaving this screen with Back depends on
        // CloseActivityWithAds.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
