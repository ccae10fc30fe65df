// Stand-in for the ad SDK's initialiser (no registry serves the SDK): ads are not rebuilt, so it
// takes the ad settings and does nothing with them.
package com.sdk.ads;

import android.app.Activity;

public class SDKInitForServerData {
    public SDKInitForServerData(Activity activity, Object ads, String packageName, int version) {
    }
}
