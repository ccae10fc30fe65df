/*
 * Links Thankyou_Activity's annotated fields to their views by looking up each id and checking its
 * type. unbind later sets every one of those fields back to null.
 */
package com.dradetor.twochatstyle.Sdk_Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradetor.twochatstyle.R;

public class Thankyou_Activity_ViewBinding implements Unbinder {
    private Thankyou_Activity target;

    public Thankyou_Activity_ViewBinding(Thankyou_Activity target) {
        // Searches the window's decor view, so it needs the activity's content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    public Thankyou_Activity_ViewBinding(Thankyou_Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field in its message, when the id is missing or
        // the view has a different type.
        target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", TextView.class);
        target.Rate_btn = Utils.findRequiredViewAsType(source, R.id.Rate_btn, "field 'Rate_btn'", LinearLayout.class);
        target.Share_btn = Utils.findRequiredViewAsType(source, R.id.Share_btn, "field 'Share_btn'", LinearLayout.class);
        target.More_btn = Utils.findRequiredViewAsType(source, R.id.More_btn, "field 'More_btn'", LinearLayout.class);
        target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
        target.giftthank = Utils.findRequiredViewAsType(source, R.id.giftthank, "field 'giftthank'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Thankyou_Activity target = this.target;
        // A second unbind throws, because the first unbind has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yes = null;
        target.Rate_btn = null;
        target.Share_btn = null;
        target.More_btn = null;
        target.no = null;
        target.giftthank = null;
    }
}
