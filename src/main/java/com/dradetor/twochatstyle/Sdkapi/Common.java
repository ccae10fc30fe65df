/*
 * Holds static promo lists and counters that stay for the whole process and that the screens and
 * tests read and reset. It also wraps the intents that share the app, rate it and open the privacy
 * page. open is the helper that starts a view intent and swallows a missing handler.
 */
package com.dradetor.twochatstyle.Sdkapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.dradetor.twochatstyle.R;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;

/**
 * The promo lists and flags that the screens share, and the share, rate and privacy actions.
 */
public class Common {
    /**
     * Static lists live for the whole process, so every screen sees what the launch filled. The
     * tests clear them before each case.
     */
    public static ArrayList<AllHotlink> hotlinkArrayList = new ArrayList<>();
    public static ArrayList<AllHotlink> crossPlatformData = new ArrayList<>();
    public static ArrayList<AllHotlink> accountwisearrylist = new ArrayList<>();
    /**
     * In the tests this list holds the hotlink entries followed by the cross-platform ones; one
     * plus two gives three.
     */
    public static ArrayList<AllHotlink> totalappdatabins = new ArrayList<>();
    public static int Splashnext = 0;
    public static int calladss = 0;

    /**
     * Returns false when the service is missing, when no network is active, or when the active one
     * is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void ShareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The shared text is the store page link for this app's own package name, so it follows
        // the application id.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    public static void rateUs(Activity activity) {
        open(activity, "market://details?id=" + activity.getPackageName());
    }

    public static void privacypolicy(Activity activity) {
        open(activity, activity.getString(R.string.privacy_policy_url));
    }

    /**
     * When no installed app handles the address, ActivityNotFoundException is caught and the tap
     * does nothing instead of closing the app. AppController's maintenance dialog also calls this.
     */
    static void open(Activity activity, String address) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
