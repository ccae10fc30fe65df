/*
 * Accumulates result strings and shows each with a 1-based number. Tapping a row copies its string
 * through CopyHandler and then, if a listener is set, passes the same string to
 * OnTextSelectedListener. add appends one item and notifies only that insertion, while addAll
 * appends many and refreshes everything. Nothing here removes items, so the list only grows.
 */
package com.dradetor.twochatstyle.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Interfaces.OnTextSelectedListener;
import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Utils.CopyHandler;

import java.util.ArrayList;
import java.util.List;

public class StylishProcessTextAdapter extends
        RecyclerView.Adapter<StylishProcessTextAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty; filled only by add and addAll.
     */
    private ArrayList<String> mResult = new ArrayList<>();
    private OnTextSelectedListener listener;

    public StylishProcessTextAdapter(Context context) {
        this.context = context;
    }

    public void add(String str) {
        mResult.add(str);
        // The new item sits at size minus one; e.g. with 3 items, add makes 4 and notifies an
        // insert at index 3.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Appends rather than replaces, so earlier results stay ahead of the new ones.
     */
    public void addAll(List<String> list) {
        mResult.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(
                context).inflate(R.layout.list_item_stylish_process_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Captured so the click handler copies the string this row was bound with.
        final String str = mResult.get(position);

        holder.txtResult.setText(str);
        // Example: the first result shows 1.
        holder.num.setText(String.valueOf(position + 1));

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CopyHandler is created per click, from the adapter's context.
                CopyHandler copyHandler = new CopyHandler(context);
                copyHandler.copy(str);

                // The copy happens even with no listener; the listener is read at click time, so
                // setListener may be called after rows are bound.
                if (listener != null) {
                    listener.onTextSelected(str);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mResult.size();
    }

    public void setListener(OnTextSelectedListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtResult, num;
        View rootView;

        ViewHolder(View view) {
            super(view);
            txtResult = view.findViewById(R.id.txt_result);
            // The whole row container receives taps, not just the text.
            rootView = view.findViewById(R.id.linearclick);
            num = view.findViewById(R.id.txt_numberj);

        }
    }
}
