/*
 * Lists caption models by title. Tapping a row's container opens stutas_details, passing the title
 * under "name" and the row's position under "P". The list given to the constructor replaces the
 * initial empty one, so the rows follow that list's contents and size. FLAG_ACTIVITY_NEW_TASK lets
 * the start succeed from any Context.
 */
package com.dradetor.twochatstyle.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Activity.stutas_details;
import com.dradetor.twochatstyle.Model.Caption_item_model;
import com.dradetor.twochatstyle.R;

import java.util.ArrayList;

public class CustomAdapterstatus extends RecyclerView.Adapter<CustomAdapterstatus.MyHolder> {
    private Context context;
    /**
     * The empty list created here is replaced in the constructor, so only the passed list is
     * shown.
     */
    ArrayList<Caption_item_model> logos=new ArrayList<>();
    private LayoutInflater inflater;

    public CustomAdapterstatus(Context ctx, ArrayList<Caption_item_model> lname) {

        this.context = ctx;
        this.logos = lname;
        inflater = LayoutInflater.from(ctx);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds the row and its
        // layout params apply.
        View view = inflater.inflate(R.layout.status_item, parent,false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
         // The model is read at bind time and captured final, so a tap sends the title and
         // position of the row as it was bound.
         final Caption_item_model itemModel=logos.get(position);
         holder.txt_name.setText(itemModel.getTitle());
         holder.m111.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent i = new Intent(context, stutas_details.class);
                 i.putExtra("name",itemModel.getTitle());
                 // The position goes as an int extra; a tap on the first row sends 0 under "P".
                 i.putExtra("P",position);
                 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 context.startActivity(i);
             }
         });
    }

    @Override
    public int getItemCount() {
        return logos.size();
    }

    /**
     * The view with id m11 shows the title, and the container with id m111 takes the taps.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_name;
        LinearLayout m111;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            txt_name=itemView.findViewById(R.id.m11);
            m111=itemView.findViewById(R.id.m111);
        }
    }
}
