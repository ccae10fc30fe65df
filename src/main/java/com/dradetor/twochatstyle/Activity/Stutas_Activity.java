/*
 * Shows a fixed set of caption categories in a two-column grid, with the same ad, drawer and
 * gift-button setup as the other two screens here. In activitystartactCreated, ads are requested
 * first. The drawer and gift button are wired next, and then thirteen category entries are built
 * and handed to CustomAdapterstatus. The drawer and gift handlers only start other screens or call
 * Common helpers, so no state passes between taps beyond the preference object and the list. Back
 * presses go to the ad helper instead of the default handling.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Abstrct.Activity_Stutas;
import com.dradetor.twochatstyle.Adapters.CustomAdapterstatus;
import com.dradetor.twochatstyle.Model.Caption_item_model;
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

public class Stutas_Activity extends Activity_Stutas {
    DrawerLayout drawer_layout;
    NavigationView nav_view;
    ImageView drawer;
    AppPrefrence appPrefrence;
    /**
     * Replaced by a new list in activitystartactCreated, so this initializer only matters before
     * that method runs.
     */
    ArrayList<Caption_item_model> item_models = new ArrayList<>();
    RecyclerView simpleGrid;
    RelativeLayout gift;

    @Override
    public int mystartactView() {
        // The findViewById calls below expect this layout to hold the ids they use, such as
        // nativeContainer, gift, drawer_layout, nav_view, drawer and simpleGridView.
        return R.layout.activity_stutas_;
    }

    @Override
    public void activitystartactCreated(Bundle savedInstanceState) {
        // The load call is issued before the on-create show call, in the same order as in the
        // other two screens.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        AllCommonAds.NativeBanner(this, findViewById(R.id.nativeContainer), findViewById(R.id.nativeBannerContainer));
        appPrefrence = new AppPrefrence(this);
        gift = findViewById(R.id.gift);
        // Connectivity is checked only once, at creation. Without a network the gift button stays
        // hidden, and nothing here shows it again if the connection returns.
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
                // Every branch falls through to the shared close and returns true, so an unknown
                // id just closes the drawer. Home also closes it first and sets the static
                // Common.calladss to 1 before starting Start_Activity.
                if (item.getItemId() == R.id.home) {
                    drawer_layout.closeDrawer(Gravity.START);
                    Common.calladss = 1;
                    startActivity(new Intent(getApplicationContext(), Start_Activity.class));

                } else if (item.getItemId() == R.id.rate) {
                    Common.rateUs(Stutas_Activity.this);
                } else if (item.getItemId() == R.id.share) {
                    Common.ShareApp(Stutas_Activity.this);
                } else if (item.getItemId() == R.id.privacy) {
                    Common.privacypolicy(Stutas_Activity.this);
                } else if (item.getItemId() == R.id.more) {
                    startActivity(new Intent(Stutas_Activity.this, More_Activity.class));
                }
                drawer_layout.closeDrawer(Gravity.START);
                return true;
            }
        });
        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Only the exact lowercase "on" shows the dialog ad. Any other stored value, such
                // as "On" or "off", opens More_Activity instead.
                if (appPrefrence.getAds_On_Off().equals("on")) {
                    AllOnlySDKAds.SdkDialogAds(Stutas_Activity.this, R.drawable.blur_banner);
                } else {
                    startActivity(new Intent(Stutas_Activity.this, More_Activity.class));
                }
            }
        });
        item_models = new ArrayList<>();
        // Each entry takes a drawable, a display title and a string; the grid shows them in this
        // order.
        item_models.add(new Caption_item_model(R.drawable.best, "Best", "15"));
        item_models.add(new Caption_item_model(R.drawable.clever, "Clever", "20"));
        item_models.add(new Caption_item_model(R.drawable.cool, "Cool", "25"));
        item_models.add(new Caption_item_model(R.drawable.cute, "Cute", "30"));
        item_models.add(new Caption_item_model(R.drawable.fitness, "Fitness", "15"));
        item_models.add(new Caption_item_model(R.drawable.funny, "Funny", "15"));
        item_models.add(new Caption_item_model(R.drawable.life, "Life", "15"));
        item_models.add(new Caption_item_model(R.drawable.love, "Love", "15"));
        item_models.add(new Caption_item_model(R.drawable.motivation, "Motivation", "15"));
        item_models.add(new Caption_item_model(R.drawable.sad, "Sad", "15"));
        item_models.add(new Caption_item_model(R.drawable.savage, "Savage", "15"));
        item_models.add(new Caption_item_model(R.drawable.selfie, "selfie", "15"));
        item_models.add(new Caption_item_model(R.drawable.song, "Song", "15"));

        simpleGrid = findViewById(R.id.simpleGridView);
        // Two columns, filled row by row: thirteen entries give six full rows and a seventh that
        // holds only "Song".
        simpleGrid.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        CustomAdapterstatus customAdapterstatus = new CustomAdapterstatus(getApplicationContext(), item_models);
        simpleGrid.setAdapter(customAdapterstatus);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so leaving this screen with Back depends entirely
        // on CloseActivityWithAds.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
