/*
 * Supplies grid cells, each pairing a drawable with a label taken by index from two parallel
 * arrays. The label array's length sets the cell count, so the icon array needs at least as many
 * entries.
 */
package com.dradetor.twochatstyle.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradetor.twochatstyle.R;

public class CustomAdapter extends BaseAdapter {

    private Context context;
    private String[] logo;
    private int[] icon;

    private LayoutInflater inflater;

    public CustomAdapter(Context ctx, String[] lname, int[] iconid) {

        this.context = ctx;
        this.logo = lname;
        inflater = LayoutInflater.from(ctx);
        this.icon = iconid;
    }

    public int getCount() {
        return logo.length;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    /**
     * Inflates a new cell on every call instead of reusing the passed view, then fills image and
     * label from index i.
     */
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        view = inflater.inflate(R.layout.gridview, null);
        ImageView icons=view.findViewById(R.id.image);
        icons.setImageDrawable(context.getDrawable(icon[i]));

        TextView names =view.findViewById(R.id.name);
        names.setText(logo[i]);

        return view;
    }
}
