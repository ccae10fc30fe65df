/*
 * Bridge screen offering a grid of promoted links and a skip button to Start_Activity. onCreate
 * binds the layout, loads and shows an interstitial only when Common.Splashnext equals 1, then
 * ADSDATA builds the static list and SKIPDATA wires the skip button. Both the skip button and the
 * back key open Start_Activity and finish this screen. They differ only in the Common.calladss
 * value they set: skip sets 1 and back sets 0.
 */
package com.dradetor.twochatstyle.Sdk_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dradetor.twochatstyle.Abstrct.Activity_Skip;
import com.dradetor.twochatstyle.Adapters.SdkDataAdapter;
import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Sdkapi.Common;
import com.dradetor.twochatstyle.databinding.ActSkipBinding;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Skip_Activity extends Activity_Skip<ActSkipBinding> {
    private SdkDataAdapter adapter;
    /**
     * Static, and rebuilt on each ADSDATA call from the same hotlink and cross-platform sources
     * the other screens use.
     */
    public static List<AllHotlink> HotTopAppDataBens;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.act_skip);
        // For any other Splashnext value the screen opens without loading or showing an
        // interstitial.
        if (Common.Splashnext == 1) {
            AllAdsKeyPlace.LoadInterstitialAds(this);
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        }
        content();
    }

    private void content() {
        // ADSDATA needs the bound layout for findViewById and the binding, which is why content
        // runs after bindView.
        ADSDATA();
        SKIPDATA();
    }

    private void SKIPDATA() {
        skipactBinding.txtSkip.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Skip sets calladss to 1, whereas back sets it to 0 before the same navigation.
                Common.calladss = 1;
                startActivity(new Intent(getApplicationContext(), Start_Activity.class));
                finish();
            }
        });
    }

    private void ADSDATA() {
        AllCommonAds.NativeBanner(Skip_Activity.this, findViewById(R.id.nativeContainer), findViewById(R.id.nativeBannerContainer));
        HotTopAppDataBens = new ArrayList<>();
        HotTopAppDataBens.addAll(Common.hotlinkArrayList);


        // Shuffles Common.crossPlatformData in place, so the shared list's order changes for every
        // other reader.
        Collections.shuffle(Common.crossPlatformData);
        HotTopAppDataBens.addAll(Common.crossPlatformData);
        // Tiered padding: with 0 hotlinks and 12 cross entries the size is 12, which falls in the
        // at-most-20 tier, so four more copies give 60 entries.
        if (HotTopAppDataBens.size() <= 10) {
            for (int i = 0; i < 5; i++) {
                Collections.shuffle(Common.crossPlatformData);
                HotTopAppDataBens.addAll(Common.crossPlatformData);
            }
        } else if (HotTopAppDataBens.size() <= 20) {
            for (int i = 0; i < 4; i++) {
                Collections.shuffle(Common.crossPlatformData);
                HotTopAppDataBens.addAll(Common.crossPlatformData);
            }
        } else if (HotTopAppDataBens.size() <= 30) {
            for (int i = 0; i < 3; i++) {
                Collections.shuffle(Common.crossPlatformData);
                HotTopAppDataBens.addAll(Common.crossPlatformData);
            }
        } else if (HotTopAppDataBens.size() <= 40) {
            for (int i = 0; i < 2; i++) {
                Collections.shuffle(Common.crossPlatformData);
                HotTopAppDataBens.addAll(Common.crossPlatformData);
            }
        } else {
            Collections.shuffle(Common.crossPlatformData);
            HotTopAppDataBens.addAll(Common.crossPlatformData);
        }


        // Shows the message when both sources were empty, since then no copy adds anything.
        if (HotTopAppDataBens == null || HotTopAppDataBens.isEmpty()) {
            skipactBinding.txtNoInternet.setVisibility(View.VISIBLE);
        } else {
            // The adapter is kept in a field, unlike the other screens, which keep theirs in a
            // local.
            adapter = new SdkDataAdapter(Skip_Activity.this, HotTopAppDataBens);
            skipactBinding.recyclerView1.setLayoutManager(new GridLayoutManager(this, 3));
            skipactBinding.recyclerView1.setAdapter(adapter);
            skipactBinding.txtNoInternet.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // Back records 0 instead of skip's 1, then opens Start_Activity and finishes exactly as
        // skip does.
        Common.calladss = 0;
        startActivity(new Intent(Skip_Activity.this, Start_Activity.class));
        finish();
    }
}
