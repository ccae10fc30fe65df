// Stand-in for the ad SDK's settings store (no registry serves the SDK): keeps each value in
// SharedPreferences and gives it back, "" while nothing is saved.
package com.sdk.ads.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {
    private final SharedPreferences preferences;

    public AppPrefrence(Context context) {
        preferences = context.getSharedPreferences("sdk_prefrence", Context.MODE_PRIVATE);
    }

    private void set(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private String get(String key) {
        return preferences.getString(key, "");
    }

    public String getInstallCount() {
        return get("InstallCount");
    }

    public String getCF() {
        return get("CF");
    }

    public String getCURL() {
        return get("CURL");
    }

    public String getSplash_Priority() {
        return get("Splash_Priority");
    }

    public String getAds_On_Off() {
        return get("Ads_On_Off");
    }

    public void setCF(String value) {
        set("CF", value);
    }

    public void setCURL(String value) {
        set("CURL", value);
    }

    public void setSplash_Priority(String value) {
        set("Splash_Priority", value);
    }

    public void setAds_On_Off(String value) {
        set("Ads_On_Off", value);
    }

    public void setAM_FB_Priority(String value) {
        set("AM_FB_Priority", value);
    }

    public void setBackPress_Priority(String value) {
        set("BackPress_Priority", value);
    }

    public void setBack_cnt(String value) {
        set("Back_cnt", value);
    }

    public void setFront_cnt(String value) {
        set("Front_cnt", value);
    }

    public void setAM_AppID(String value) {
        set("AM_AppID", value);
    }

    public void setAM_INTERTITIAL(String value) {
        set("AM_INTERTITIAL", value);
    }

    public void setAM_BETA(String value) {
        set("AM_BETA", value);
    }

    public void setAM_NATIVE_BIG_HOME(String value) {
        set("AM_NATIVE_BIG_HOME", value);
    }

    public void setAM_Rewarded_Video(String value) {
        set("AM_Rewarded_Video", value);
    }

    public void setAM_RECT_BIG_HOME(String value) {
        set("AM_RECT_BIG_HOME", value);
    }

    public void setAM_NATIVE_BANNER_HOME(String value) {
        set("AM_NATIVE_BANNER_HOME", value);
    }
}
