/*
 * Holds the skip text, the list and the no-internet text of act_skip, found by id under the root
 * passed to bind. bind is the static method that Bindings.bindView invokes by reflection.
 */
package com.dradetor.twochatstyle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.R;

/**
 * View binding of act_skip.xml, in the form Android's build generates.
 */
public final class ActSkipBinding {
    public final TextView txtSkip;

    public final RecyclerView recyclerView1;

    public final TextView txtNoInternet;

    private ActSkipBinding(TextView txtSkip, RecyclerView recyclerView1, TextView txtNoInternet) {
        this.txtSkip = txtSkip;
        this.recyclerView1 = recyclerView1;
        this.txtNoInternet = txtNoInternet;
    }

    /**
     * The list here has the id recycler_view1, unlike recycler_view in the other two bindings. Any
     * id that is not under rootView leaves its field null.
     */
    public static ActSkipBinding bind(View rootView) {
        TextView txtSkip = rootView.findViewById(R.id.txt_skip);
        RecyclerView recyclerView1 = rootView.findViewById(R.id.recycler_view1);
        TextView txtNoInternet = rootView.findViewById(R.id.txt_no_internet);
        return new ActSkipBinding(txtSkip, recyclerView1, txtNoInternet);
    }
}
