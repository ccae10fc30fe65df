// Stand-in for the ad SDK's promo entry (no registry serves the SDK): a plain Gson model of one app
// in the promo server's answer.
package com.sdk.ads.sdkData;

public class AllHotlink {
    private String appName;
    private String packageName;
    private String logo;

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLogo() {
        return logo;
    }
}
