// Stand-in for the ad SDK's SingleClickListener (no registry serves the SDK): a click listener that
// hands a click to performClick, and only once for a quick double tap.
package com.sdk.ads;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {
    private static final long INTERVAL_MS = 600;
    private long lastClick;

    public abstract void performClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < INTERVAL_MS) {
            return;
        }
        lastClick = now;
        performClick(v);
    }
}
