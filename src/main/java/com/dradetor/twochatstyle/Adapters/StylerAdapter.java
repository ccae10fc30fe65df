/*
 * Shows a fixed array of strings in item_sheet rows and forwards a tapped row to the given
 * RecyclerViewItem callback. The callback receives the row's position and its string. Because an
 * array cannot grow or shrink, the row count is always the array length passed to the constructor.
 */
package com.dradetor.twochatstyle.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Interfaces.RecyclerViewItem;
import com.dradetor.twochatstyle.R;

public class StylerAdapter extends RecyclerView.Adapter<StylerAdapter.StylersViewHolder> {
    int type = 0;
    Context context;
    /**
     * Held by reference; replacing entries in this array shows only after the adapter is notified.
     */
    String[] items;
    RecyclerViewItem recyclerViewItem;

    public StylerAdapter(Context context, int type, String[] items, RecyclerViewItem recyclerViewItem) {
        this.context = context;
        this.type = type;
        this.items = items;
        this.recyclerViewItem = recyclerViewItem;
    }

    @Override
    public StylersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one; the row layout is the
        // same one used for symbol sheets.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sheet, parent, false);
        return new StylersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StylersViewHolder stylersViewHolder, final int position) {
        stylersViewHolder.txt_content.setText(items[position]);
        stylersViewHolder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The index comes from getAdapterPosition when clicked, the string from
                        // the position captured at bind time.
                        recyclerViewItem.onItemClick(stylersViewHolder.getAdapterPosition(), items[position]);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // A null array here would throw, so the constructor needs a non-null one.
        return items.length;
    }

    public static class StylersViewHolder  extends RecyclerView.ViewHolder {
        public TextView txt_content;
        /**
         * Assigned the same view given to super, so it refers to the row root just as the
         * inherited itemView does.
         */
        View itemView;

        public StylersViewHolder(View itemView) {
            super(itemView);
            txt_content = itemView.findViewById(R.id.symboltxt);
            this.itemView = itemView;
        }
    }
}
