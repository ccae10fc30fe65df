// Stand-in for the ad SDK's answer model (no registry serves the SDK): a plain Gson model of the
// promo server's answer.
package com.sdk.ads.sdkData;

import java.util.List;

public class SdkMainModel {
    private List<AllHotlink> allHotlink;
    private List<AllHotlink> crossPlatformData;
    private List<AllHotlink> accountwiseApp;
    private String adsShowFlag;
    private JsonData jsonData;
    private Object ads;

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AllHotlink> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AllHotlink> getAccountwiseApp() {
        return accountwiseApp;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public Object getAds() {
        return ads;
    }
}
