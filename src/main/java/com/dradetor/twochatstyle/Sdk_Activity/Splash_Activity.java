/*
 * Fetches remote settings at launch, stores them in shared lists and preferences, and then moves
 * on to the next screen after a short delay. activitysplashactCreated calls adsdata, which calls
 * adsonly; adsonly sends one asynchronous request. On a good answer, the callback fills the static
 * lists in AppController and Common, writes ad settings into AppPrefrence, starts the ad SDK, and
 * then either shows the maintenance dialog or calls HomeNext. A failed request or a thrown
 * exception goes straight to HomeNext. HomeNext sets Common.Splashnext and Common.calladss, which
 * Start_Activity reads later.
 */
package com.dradetor.twochatstyle.Sdk_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.dradetor.twochatstyle.Abstrct.Activity_Splash;
import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Sdkapi.APIClient;
import com.dradetor.twochatstyle.Sdkapi.APIInterface;
import com.dradetor.twochatstyle.Sdkapi.AppController;
import com.dradetor.twochatstyle.Sdkapi.Common;
import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkData.JsonData;
import com.sdk.ads.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash_Activity extends Activity_Splash {
    /**
     * Created in adsonly and read again inside HomeNext's delayed runnable, so HomeNext depends on
     * adsonly having run first.
     */
    AppPrefrence appPrefrence;

    @Override
    public void activitysplashactCreated(Bundle savedInstanceState) {
        // Set to "StrOpen" while the splash is showing; HomeNext sets it to "StrClosed" just
        // before leaving.
        AllAdsKeyPlace.Strcheckad = "StrOpen";
        adsdata();
    }

    private void adsdata() {
            adsonly();
    }

    private void adsonly() {
        appPrefrence = new AppPrefrence(Splash_Activity.this);
        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);
        // The stored install count goes in as the RCOUNT query value. enqueue returns at once, so
        // the splash layout stays on screen until one of the callbacks runs.
        Call<SdkMainModel> call = apiService.doGetListResources("prelax_sdk/SDK-3/Web-services/Displayrecord.php?PackageName=com.dradetor.twochatstyle&&DAId=133&&DebugF=release&&RCOUNT="+appPrefrence.getInstallCount());
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                try {

                    Log.e("totalappdata","==="+response.message());
                    // These lists are cleared first, so a second run in the same process does not
                    // add the same entries again.
                    AppController.crossPlatformDatumList.clear();
                    AppController.hotlinkArrayList.clear();
                    AppController.accountwiseAppArrayList.clear();
                    Common.hotlinkArrayList.clear();
                    Common.crossPlatformData.clear();
                    Common.accountwisearrylist.clear();
                    Common.totalappdatabins.clear();
                    // For a non-2xx answer, Retrofit gives a null body, so these calls throw a
                    // NullPointerException and control moves to the catch block below.
                    AppController.crossPlatformDatumList.addAll(response.body().getCrossPlatformData());
                    AppController.hotlinkArrayList.addAll(response.body().getAllHotlink());
                    AppController.accountwiseAppArrayList.addAll(response.body().getAccountwiseApp());

                    Common.hotlinkArrayList.addAll(response.body().getAllHotlink());
                    Common.crossPlatformData.addAll(response.body().getCrossPlatformData());
                    Common.accountwisearrylist.addAll(response.body().getAccountwiseApp());
                    // Holds the hotlinks followed by the cross-platform entries. For example, 4
                    // hotlinks and 8 cross-platform entries give a size of 12, and that size
                    // decides the routing here and in Start_Activity.
                    Common.totalappdatabins.addAll(response.body().getAllHotlink());
                    Common.totalappdatabins.addAll(response.body().getCrossPlatformData());

                    Log.e("totalappdata",""+Common.totalappdatabins);
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());

                    JsonData jsonData=response.body().getJsonData();
                    appPrefrence.setCF(jsonData.getCf());
                    appPrefrence.setCURL(jsonData.getCurl());
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());
                    appPrefrence.setSplash_Priority(jsonData.getSplashpriority());
                    appPrefrence.setBackPress_Priority(jsonData.getBackPriority());
                    appPrefrence.setBack_cnt(jsonData.getBackCnt());
                    appPrefrence.setFront_cnt(jsonData.getFrontCnt());
                    if (!jsonData.getAmAppId().equals("")){
                        appPrefrence.setAM_AppID(jsonData.getAmAppId());

                    }
                    appPrefrence.setAM_AppID(jsonData.getAmAppId());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAmInterstitial());
                    appPrefrence.setAM_BETA(jsonData.getAmAppOpen());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAmNative());
                    appPrefrence.setAM_Rewarded_Video(jsonData.getAmRVideo());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAmRectangle());
                    appPrefrence.setAM_NATIVE_BANNER_HOME(jsonData.getAmNativeBanner());

                    // The SDK is handed the response's ad list and this package name first; the
                    // interstitial and splash-ad loads follow.
                    new SDKInitForServerData(Splash_Activity.this, response.body().getAds(),"com.dradetor.twochatstyle", 3);
                    AllAdsKeyPlace.LoadInterstitialAds(Splash_Activity.this);
                    AllAdsKeyPlace.LoadSplashBetaAds(Splash_Activity.this);

                    // matches treats "true" as a whole-string pattern, so only the exact value
                    // "true" opens the maintenance dialog. In that case HomeNext is not called,
                    // and the splash stays behind the dialog.
                    if(appPrefrence.getCF() != null && appPrefrence.getCF().matches("true")){
                        AppController.MaintanceDialog(Splash_Activity.this);
                    }
                    else {
                        HomeNext();
                    }

                } catch (Exception e) {
                    // An error status or an incomplete answer still moves on, with what was
                    // saved so far.
                    e.printStackTrace();
                    HomeNext();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // With no answer at all, routing still goes ahead using whatever preferences were
                // saved on earlier runs.
                HomeNext();
                t.printStackTrace();
            }
        });
    }

    @Override
    public int mysplashactView() {
        return R.layout.act_splash;
    }

    /**
     * Waits 4000 ms when the network is connected and 2000 ms when it is not, then picks one of
     * four routes. The splash priority decides between a plain start and an ad-wrapped start, and
     * an empty or non-empty totalappdatabins decides between Start_Activity and Skip_Activity.
     */
    private void HomeNext() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                AllAdsKeyPlace.Strcheckad = "StrClosed";
                // The comparison ignores case, so "inter" also matches. Splashnext = 1 tells
                // Start_Activity to show an interstitial on create, but only if calladss is also
                // 1.
                if (appPrefrence.getSplash_Priority().equalsIgnoreCase("Inter")){
                    Common.Splashnext = 1;
                    if (Common.totalappdatabins.size() != 0){
                        Intent intent=new Intent(Splash_Activity.this, Skip_Activity.class);
                        startActivity(intent);
                        finish();

                    }else {
                        // calladss is set only on routes that lead to Start_Activity; the
                        // Skip_Activity routes leave it unchanged.
                        Common.calladss = 1;
                        Intent intent=new Intent(Splash_Activity.this, Start_Activity.class);
                        startActivity(intent);
                        finish();
                    }

                }else {
                    Common.Splashnext = 0;
                    if (Common.totalappdatabins.size() != 0){
                        // Any priority value other than "Inter" routes through the SDK helper. The
                        // flag passed is "True" when the list has entries and "False" when it is
                        // empty.
                        AllAdsKeyPlace.ChangeActivityWithBetaAds(Splash_Activity.this, Skip_Activity.class, "True");
                    }else {
                        Common.calladss = 1;
                        AllAdsKeyPlace.ChangeActivityWithBetaAds(Splash_Activity.this, Start_Activity.class, "False");
                    }

                }



            }
        }, Common.isNetworkConnected(this) ? 4000 : 2000);
    }

}
