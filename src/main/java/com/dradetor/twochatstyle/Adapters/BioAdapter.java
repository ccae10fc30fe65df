/*
 * Shows each string of an array as a RecyclerView row with two buttons: one copies the row's text
 * to the clipboard and one hands it to the system share chooser. Bio_Activity does several jobs
 * here. It is the Context used to inflate rows and to reach the clipboard service, it shows the
 * toasts, and it starts the chooser. The array is held by reference. Its length sets the row
 * count, and each row reads its text by position.
 */
package com.dradetor.twochatstyle.Adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Activity.Bio_Activity;
import com.dradetor.twochatstyle.R;

public class BioAdapter extends RecyclerView.Adapter<BioAdapter.myclass> {

    /**
     * Host activity, used for inflating rows, for the clipboard and toasts, and for starting the
     * share chooser.
     */
    Bio_Activity bio_activity;

    /**
     * Row texts indexed by adapter position; must be non-null, since getItemCount reads its
     * length.
     */
    String[] data;

    public BioAdapter(Bio_Activity bioActivity, String[] s){
        this.bio_activity = bioActivity;
        this.data=s;
    }


    @NonNull
    @Override
    public BioAdapter.myclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, and the RecyclerView attaches it itself.
        View v = LayoutInflater.from(bio_activity).inflate(R.layout.bio_detail_item,parent,false);
        return new myclass(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BioAdapter.myclass holder, final int position) {

        holder.textView.setText(data[position]);

        // Each bind sets new listeners that capture this position, replacing the ones left from
        // the holder's previous row.
        holder.ca_copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager clipboard = (ClipboardManager) bio_activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // "Copied Text" is only the clip's label; the clipboard content is the row's
                // string.
                ClipData clip = ClipData.newPlainText("Copied Text", data[position]);
                clipboard.setPrimaryClip(clip);

                Toast.makeText(bio_activity,"Copied To Clipboard",Toast.LENGTH_SHORT).show();
            }
        });


        holder.ca_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Any failure while building or starting the share is only printed, so the tap has
               // no visible effect.
               try{
                   String shareBody = data[position];
                   Intent sharingIntent = new Intent();
                   sharingIntent.setAction(Intent.ACTION_SEND);
                   sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "title");
                   sharingIntent.setType("text/plain");
                   sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                   // The chooser wraps sharingIntent, so the user picks a target app instead of a
                   // fixed one.
                   bio_activity.startActivity(Intent.createChooser(sharingIntent, " Share Text "));
               }catch (Exception e){
                   e.printStackTrace();
               }

            }
        });

    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /**
     * Caches the row's text view and buttons, looked up once when the row is inflated.
     */
    public class myclass extends RecyclerView.ViewHolder{
        TextView textView;
        ImageView ca_copy_btn;
        ImageView ca_share,ca_wa_share;

        public myclass(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.textView);
            ca_copy_btn=itemView.findViewById(R.id.copy_button);
            ca_share=itemView.findViewById(R.id.share_iv);
            ca_wa_share=itemView.findViewById(R.id.wa_share_button);
        }
    }
}
