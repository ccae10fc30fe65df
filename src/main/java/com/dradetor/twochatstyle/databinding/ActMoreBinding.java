/*
 * Holds the list and the no-internet text of act_more, found by id under the root given to bind.
 * The private constructor leaves bind as the only way to make one.
 */
package com.dradetor.twochatstyle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.R;

/**
 * View binding of act_more.xml, in the form Android's build generates.
 */
public final class ActMoreBinding {
    public final RecyclerView recyclerView;

    public final TextView txtNoInternet;

    private ActMoreBinding(RecyclerView recyclerView, TextView txtNoInternet) {
        this.recyclerView = recyclerView;
        this.txtNoInternet = txtNoInternet;
    }

    /**
     * Uses the same ids as ActExitBinding, recycler_view and txt_no_internet. A layout without
     * them leaves the fields null.
     */
    public static ActMoreBinding bind(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        TextView txtNoInternet = rootView.findViewById(R.id.txt_no_internet);
        return new ActMoreBinding(recyclerView, txtNoInternet);
    }
}
