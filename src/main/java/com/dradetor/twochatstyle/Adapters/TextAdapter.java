/*
 * Shows listModel entries by name, each with a 1-based number and copy and share buttons. Both
 * buttons pass the row's displayed text to CopyHandler. The list is held by reference and read at
 * bind time through get_name, so the caller must notify the adapter after changing it.
 */
package com.dradetor.twochatstyle.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Model.listModel;
import com.dradetor.twochatstyle.R;
import com.dradetor.twochatstyle.Utils.CopyHandler;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.MyViewHolder> {
    /**
     * Must be non-null, as getItemCount reads its size directly.
     */
    private List<listModel> list;
    private Activity context;

    public TextAdapter(List<listModel> list, Activity context) {
        this.list = list;
        this.context = context;
        notifyDataSetChanged();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView num;
        TextView arts;
        ImageButton copy;
        ImageButton share;

        private MyViewHolder(View view) {
            super(view);
            num = view.findViewById(R.id.numk);
            copy = view.findViewById(R.id.btn_copy6);
            share = view.findViewById(R.id.btn_share6);

            arts = view.findViewById(R.id.text_designs);

        }
    }

    @Override
    public TextAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //set the view content from the xml file
        return new TextAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final TextAdapter.MyViewHolder holder, final int position) {
        // The row shows only the model's name value.
        holder.arts.setText(list.get(position).get_name());
        // Example: position 2 shows 3.
        holder.num.setText(String.valueOf(position + 1));
        // One CopyHandler per bind, shared by the copy and share listeners.
        final CopyHandler copyHandler = new CopyHandler(context);
        // Read back from the TextView so both buttons act on the exact text shown.
        final String charSequence = holder.arts.getText().toString();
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
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return list.size();
    }

}
