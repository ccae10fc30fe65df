/*
 * Shows a list of strings in item_sheet rows and reports a tapped row to the given
 * RecyclerViewItem callback. The callback receives the row's adapter position and its string. The
 * list is kept by reference, so the caller owns it and must notify the adapter after changing it.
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

import java.util.ArrayList;

public class SheetAdapter extends RecyclerView.Adapter<SheetAdapter.MyViewHolder> {
    Context context;
    /**
     * Must be non-null, since getItemCount and binding read it directly.
     */
    ArrayList<String> symbols;
    RecyclerViewItem recyclerViewItem;

    public SheetAdapter(Context context, ArrayList<String> symbols, RecyclerViewItem recyclerViewItem) {
        this.context = context;
        this.symbols = symbols;
        this.recyclerViewItem = recyclerViewItem;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView symbol;

        private MyViewHolder(View view) {
            super(view);
            symbol = view.findViewById(R.id.symboltxt);
        }
    }

    @Override
    public SheetAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //set the view content from the xml file
        return new SheetAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(SheetAdapter.MyViewHolder myViewHolder, final int position) {

        // Text comes straight from the list at the bound position.
        myViewHolder.symbol.setText(symbols.get(position));
        myViewHolder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The index is read with getAdapterPosition at click time, while the
                        // string uses the position captured when the row was bound.
                        recyclerViewItem.onItemClick(myViewHolder.getAdapterPosition(), symbols.get(position));
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return symbols.size();
    }

}
