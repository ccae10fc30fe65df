/*
 * Shows a numbered list of strings, each row with a copy control that passes the row's text to
 * CopyHandler. Data arrives only through setData, which copies the given items into the adapter's
 * own list and redraws every row. A new CopyHandler is built from the stored Context on each bind.
 */
package com.dradetor.twochatstyle.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Utils.CopyHandler;

import java.util.ArrayList;

public class FloatingAdapter extends RecyclerView.Adapter<FloatingAdapter.ViewHolder> {
    /**
     * Owned list that starts empty, so nothing is shown until setData is called.
     */
    private ArrayList<String> mItems;
    private Context context;

    public FloatingAdapter(Context context) {
        mItems = new ArrayList<>();
        this.context = context;
    }

    /**
     * Clears the list and then adds every item, so the adapter keeps its own copy, and later
     * changes to msg stay hidden until the next call.
     */
    public void setData(ArrayList<String> msg) {
        mItems.clear();
        mItems.addAll(msg);
        // Full refresh, because no per-item changes are computed.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView,count;
        View imgCopy;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txt_result);
            count = itemView.findViewById(R.id.numflo);
            imgCopy = itemView.findViewById(R.id.btn_copy);
        }
    }

    @NonNull
    @Override
    public FloatingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FloatingAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_style_floating, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final FloatingAdapter.ViewHolder viewHolder, final int i) {
        final String text = mItems.get(i);
        viewHolder.textView.setText(mItems.get(i));
        // Numbers are 1-based: the row at position 0 shows "1".
        viewHolder.count.setText(String.valueOf(i+1));

        // text is captured final, so a tap copies the string of the row as bound.
        final CopyHandler copyHandler = new CopyHandler(context);
        viewHolder.imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyHandler.copy(text);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
