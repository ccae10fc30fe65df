/*
 * Shows an interstitial as it opens, a native banner, and a three-column grid of promoted links.
 * adsdata runs bannerads, then hotdata builds the static HotTopAppDataBens from
 * Common.hotlinkArrayList plus repeated shuffled copies of Common.crossPlatformData. adsdata then
 * either attaches SdkDataAdapter or shows the no-internet text. The back key is handed to the ad
 * helper.
 */
package com.dradetor.twochatstyle.Sdk_Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dradetor.twochatstyle.Abstrct.Activity_More;
import com.dradetor.twochatstyle.Adapters.SdkDataAdapter;
import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Sdkapi.Common;
import com.dradetor.twochatstyle.databinding.ActMoreBinding;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class More_Activity extends Activity_More<ActMoreBinding> {
    /**
     * Static and rebuilt on every hotdata call, so the latest instance's list replaces any earlier
     * one.
     */
    public static List<AllHotlink> HotTopAppDataBens;
    List<String> colors = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.act_more);
        adsdata();
    }

    private void adsdata() {
        // hotdata must run before the size check below, because on a first launch the static list
        // is still null until hotdata assigns it.
        bannerads();
        hotdata();
        if (HotTopAppDataBens.size() != 0) {
            SdkDataAdapter adapter = new SdkDataAdapter(More_Activity.this, HotTopAppDataBens);
            moreactBinding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
            moreactBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            moreactBinding.recyclerView.setAdapter(adapter);
            moreactBinding.txtNoInternet.setVisibility(View.GONE);
        } else {
            moreactBinding.txtNoInternet.setVisibility(View.VISIBLE);
        }
    }

    private void hotdata() {
        HotTopAppDataBens = new ArrayList<>();
        HotTopAppDataBens.addAll(Common.hotlinkArrayList);


        // Reorders the shared Common list in place for every reader.
        Collections.shuffle(Common.crossPlatformData);
        HotTopAppDataBens.addAll(Common.crossPlatformData);
        // Fewer entries get more repeats. A size of 15 falls in the at-most-20 tier, so four more
        // copies of crossPlatformData are appended.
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


        if (HotTopAppDataBens.size() == 0) {
            moreactBinding.txtNoInternet.setVisibility(View.VISIBLE);
        }
    }


    private void bannerads() {
        AllAdsKeyPlace.LoadInterstitialAds(this);
        // Both calls come right after bindView, so the interstitial is requested while the screen
        // is first built.
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBanner(More_Activity.this, findViewById(R.id.nativeContainer), findViewById(R.id.nativeBannerContainer));
    }

    @Override
    public void onBackPressed() {
        // Leaving is delegated entirely to the ad helper with the "True" argument; this method
        // does not call finish itself.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
