package com.dradetor.twochatstyle.Sdkapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import com.dradetor.twochatstyle.R;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;

/**
 * The application. It keeps the promo lists of the last launch for the whole process.
 */
public class AppController extends Application {
    public static ArrayList<AllHotlink> crossPlatformDatumList = new ArrayList<>();
    public static ArrayList<AllHotlink> hotlinkArrayList = new ArrayList<>();
    public static ArrayList<AllHotlink> accountwiseAppArrayList = new ArrayList<>();

    /**
     * Says that the app is under maintenance. Its button opens the address saved as CURL, when
     * there is one, and closes the app.
     */
    public static void MaintanceDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.maintenance_title)
                .setMessage(R.string.maintenance_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String curl = new AppPrefrence(activity).getCURL();
                        if (!curl.isEmpty()) {
                            Common.open(activity, curl);
                        }
                        activity.finishAffinity();
                    }
                })
                .show();
    }
}
