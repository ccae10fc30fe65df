/*
 * Shows a three-column grid of promoted links under a native banner, and turns the back key into a
 * confirm dialog. onCreate binds the layout. adsdata then loads an interstitial, fills the static
 * HotTopAppDataBens from Common.hotlinkArrayList plus several shuffled copies of
 * Common.crossPlatformData, and hands the list to SdkDataAdapter. The home button and the dialog's
 * home row set Common.calladss to 1 and open Start_Activity, while the dialog's yes row opens
 * Thankyou_Activity and finishes. Each dialog action runs after a 400 ms Handler delay.
 */
package com.dradetor.twochatstyle.Sdk_Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dradetor.twochatstyle.Abstrct.Activity_Exit;
import com.dradetor.twochatstyle.Adapters.SdkDataAdapter;
import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Sdkapi.Common;
import com.dradetor.twochatstyle.databinding.ActExitBinding;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Exit_Activity extends Activity_Exit<ActExitBinding> {
    /**
     * Static, and replaced with a new list on every adsdata call, so it reflects the most recently
     * created instance.
     */
    public static List<AllHotlink> HotTopAppDataBens;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adsdata and clickHome look up views and the binding, so they run only after the layout
        // is bound here.
        bindView(R.layout.act_exit);
        adsdata();
        clickHome();
    }

    private void clickHome() {
        exitactsBinding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared flag before leaving. This path does not finish the activity,
                // unlike the dialog's home row.
                Common.calladss = 1;
                startActivity(new Intent(getApplicationContext(), Start_Activity.class));
            }
        });
    }

    private void adsdata() {
        AllAdsKeyPlace.LoadInterstitialAds(Exit_Activity.this);
        AllCommonAds.NativeBanner(Exit_Activity.this, findViewById(R.id.nativeContainer), findViewById(R.id.nativeBannerContainer));
        HotTopAppDataBens = new ArrayList<>();
        // Hotlinks go first, in their stored order, ahead of all cross-platform entries.
        HotTopAppDataBens.addAll(Common.hotlinkArrayList);


        // Shuffles the shared Common list in place, so its order also changes for every other
        // reader.
        Collections.shuffle(Common.crossPlatformData);
        HotTopAppDataBens.addAll(Common.crossPlatformData);
        // Adds more full copies of crossPlatformData the smaller the list is. With 2 hotlinks and
        // 3 cross entries the size is 5, which is at most 10, so five more copies follow, giving
        // 20 with repeated entries. If both sources are empty, every copy adds nothing and the
        // list stays empty.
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


        // An empty list leaves the grid unset and shows the no-internet text instead.
        if (HotTopAppDataBens != null && !HotTopAppDataBens.isEmpty()) {
            SdkDataAdapter adapter = new SdkDataAdapter(Exit_Activity.this, HotTopAppDataBens);
            exitactsBinding.recyclerView.setLayoutManager(new GridLayoutManager(Exit_Activity.this, 3));
            exitactsBinding.recyclerView.setAdapter(adapter);
            exitactsBinding.txtNoInternet.setVisibility(View.GONE);
        } else {
            exitactsBinding.txtNoInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the dialog decides.
        showDialog();
    }

    public void showDialog() {
        final Dialog dialog = new Dialog(Exit_Activity.this);
        dialog.setContentView(R.layout.dialog_exit);
        // Lets the back key or a tap outside dismiss the dialog without choosing an option.
        dialog.setCancelable(true);
        // A transparent window background leaves only the dialog layout's own content visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup frameLayout = dialog.findViewById(R.id.flAdView);
        ViewGroup flDefault = dialog.findViewById(R.id.flDefault);
        AllCommonAds.NativeAd(Exit_Activity.this, frameLayout, flDefault);
        LinearLayout rl_allapps = dialog.findViewById(R.id.llHome);
            rl_allapps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The no-argument Handler posts to the calling thread's looper, here the main
                    // thread, so the delayed runnable may touch views.
                    Handler handler1 = new Handler();
                    handler1.postDelayed(new Runnable() {
                        public void run() {
                            Common.calladss = 1;
                            startActivity(new Intent(getApplicationContext(), Start_Activity.class));
                            // Dismisses the dialog before finish so it is not left attached to a
                            // finishing activity.
                            dialog.dismiss();
                            finish();
                        }
                    }, 400);
                }
            });

        TextView tvNo = dialog.findViewById(R.id.tvNo);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    public void run() {
                        // No leaves the activity as it is and only closes the dialog.
                        dialog.dismiss();
                    }
                }, 400);
            }
        });
        TextView tvYes = dialog.findViewById(R.id.tvYes);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    public void run() {
                        // Yes opens the thank-you screen and finishes this one; the dialog is
                        // dismissed afterwards in the same runnable.
                        startActivity(new Intent(Exit_Activity.this, Thankyou_Activity.class));
                        finish();
                        dialog.dismiss();
                    }
                }, 400);
            }
        });
        // Full width and content height are applied to the window after setContentView and before
        // show.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
