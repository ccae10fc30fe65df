// Stand-in for the ad SDK's own promo ads (no registry serves the SDK): it shows no ad.
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.view.ViewGroup;

public class AllOnlySDKAds {
    public static void OnlySdkProductNativeAds(Activity activity, ViewGroup container) {
    }

    public static void SdkDialogAds(Activity activity, int banner) {
    }
}
