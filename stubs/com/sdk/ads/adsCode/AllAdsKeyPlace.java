// Stand-in for the ad SDK's ad calls (no registry serves the SDK): it shows no ad. The calls that
// move between screens do the moving.
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Intent;

public class AllAdsKeyPlace {
    public static String Strcheckad = "";

    public static void LoadInterstitialAds(Activity activity) {
    }

    public static void LoadSplashBetaAds(Activity activity) {
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
    }

    /** Starts the given screen and closes the caller; the flag named the ad to show between. */
    public static void ChangeActivityWithBetaAds(Activity activity, Class<?> next, String flag) {
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }

    /** Closes the caller; the flag named the ad to show first. */
    public static void CloseActivityWithAds(Activity activity, String flag) {
        activity.finish();
    }
}
