// Stand-in for the ad SDK's native ads (no registry serves the SDK): it shows no ad.
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.view.ViewGroup;

public class AllCommonAds {
    public static void NativeAd(Activity activity, ViewGroup container, ViewGroup fallback) {
    }

    public static void ProductNativeAd(Activity activity, ViewGroup container, ViewGroup fallback) {
    }

    public static void NativeBanner(Activity activity, ViewGroup container, ViewGroup bannerContainer) {
    }
}
