/*
 * Shows a list of styled strings, each row with its 1-based number, a copy button, a share button
 * and a tappable area that opens a bottom sheet for that string. setData replaces the whole
 * backing list and refreshes every row. onBindViewHolder reads each row's text back from its
 * TextView and gives that same string to CopyHandler and BottomSheet, so all three actions act on
 * exactly what the row displays.
 */
package com.dradetor.twochatstyle.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Utils.BottomSheet;
import com.dradetor.twochatstyle.Utils.CopyHandler;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.MyViewHolder> {
    /**
     * Owned by the adapter: setData copies entries in rather than keeping the caller's list, so
     * later changes to the caller's list show only after another setData call.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private Context activity;

    public FontAdapter(Context activity) {
        this.activity = activity;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView description;
        TextView number;
        ImageView copy;
        ImageView share;
        LinearLayout layout;

        private MyViewHolder(View view) {
            super(view);
            description = view.findViewById(R.id.descriptionTV);
            number = view.findViewById(R.id.txt_number);
            copy = view.findViewById(R.id.btn_copy);
            share = view.findViewById(R.id.btn_share);
            layout = view.findViewById(R.id.linearclick);
        }
    }

    /**
     * Clears before copying, so passing an empty list empties the view; a full refresh is
     * signalled because any row may have changed.
     */
    public void setData(ArrayList<String> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public FontAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //set the view content from the xml file
        return new FontAdapter.MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_font, parent, false));
    }

    @Override
    public void onBindViewHolder(FontAdapter.MyViewHolder holder, final int position) {
        holder.description.setText(dataList.get(position));
        // A TextView only scrolls marquee-ellipsized text while it is selected, so each bound row
        // is marked selected.
        holder.description.setSelected(true);
        // Example: the row at position 0 shows 1.
        holder.number.setText(String.valueOf(position + 1));

        // A fresh CopyHandler is built on every bind and captured by both button listeners below.
        final CopyHandler copyHandler = new CopyHandler(activity);
        // Captured once at bind time, so the listeners act on the text as bound even if the view
        // is later changed.
        final String charSequence = holder.description.getText().toString();
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyHandler.copy(charSequence);

            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyHandler.Share(charSequence);

            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the sheet with the adapter's context and this row's string.
                new BottomSheet().styleBottom(activity, charSequence);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


}
