/*
 * Looks up the three views of act_exit by id under the given root and holds them in final fields.
 * bind is the static method that Bindings.bindView calls by reflection on the type argument of the
 * activity's base class.
 */
package com.dradetor.twochatstyle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.R;

/**
 * View binding of act_exit.xml, in the form Android's build generates.
 */
public final class ActExitBinding {
    public final TextView home;

    public final RecyclerView recyclerView;

    public final TextView txtNoInternet;

    private ActExitBinding(TextView home, RecyclerView recyclerView, TextView txtNoInternet) {
        this.home = home;
        this.recyclerView = recyclerView;
        this.txtNoInternet = txtNoInternet;
    }

    /**
     * rootView.findViewById returns null for an id that is not in the layout, so a missing view
     * leaves its field null instead of failing here.
     */
    public static ActExitBinding bind(View rootView) {
        TextView home = rootView.findViewById(R.id.home);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        TextView txtNoInternet = rootView.findViewById(R.id.txt_no_internet);
        return new ActExitBinding(home, recyclerView, txtNoInternet);
    }
}
