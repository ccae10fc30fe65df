/*
 * Lists an array of strings in a RecyclerView, and each row offers three actions on its text. One
 * copies it to the clipboard, one sends it to a single app fixed by package name, and one opens
 * the general share chooser. All three look up the row's text by position in the shared array.
 * Every intent started here carries FLAG_ACTIVITY_NEW_TASK, which Android requires when an
 * activity is started from a non-activity Context.
 */
package com.dradetor.twochatstyle.Adapters;

import android.content.ActivityNotFoundException;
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

import com.dradetor.twochatstyle.R;

public class CustomAdapter1 extends RecyclerView.Adapter<CustomAdapter1.MyHolder> {

    private Context context;
    private String[] items;
    /**
     * Built once from the context in the constructor and reused for every row.
     */
    private LayoutInflater inflter;

    public CustomAdapter1(Context applicationContext, String[] items) {
        this.context = applicationContext;
        this.items = items;
        inflter = LayoutInflater.from(applicationContext);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = inflter.inflate(R.layout.listview_item, null);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {

        holder.textView.setText(items[position]);

        holder.ca_copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The clipboard service is fetched on each tap; the label "Copied Text" describes
                // the clip and is not part of the copied content.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", items[position]);
                clipboard.setPrimaryClip(clip);

                Toast.makeText(context,"Copied To Clipboard",Toast.LENGTH_SHORT).show();
            }
        });


        holder.ca_wa_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = items[position];
                // Plain-text send carrying the row's string as EXTRA_TEXT.
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("text/plain");
                // setPackage restricts delivery to that one app, so no chooser appears; if the
                // package is absent, startActivity throws ActivityNotFoundException.
                waIntent.setPackage("com.whatsapp");
                waIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                waIntent.putExtra(Intent.EXTRA_TEXT, s);
                try {
                    context.startActivity(waIntent);
                } catch (ActivityNotFoundException ex) {
                    // Handles only the missing-app case by telling the user; other exceptions are
                    // not caught here.
                    Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        holder.ca_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Any exception from building or starting the chooser is only printed.
               try{
                   String shareBody = items[position];
                   Intent sharingIntent = new Intent();
                   sharingIntent.setAction(Intent.ACTION_SEND);
                   sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "title");
                   sharingIntent.setType("text/plain");
                   sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                   // The chooser is a separate intent wrapping sharingIntent, so it needs its own
                   // NEW_TASK flag; the flag on sharingIntent does not carry over to it.
                   context.startActivity(Intent.createChooser(sharingIntent, " Share Text ").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
               }catch (Exception e){
                   e.printStackTrace();
               }

            }
        });

    }

    @Override
    public int getItemCount() {
        return items.length;
    }


    /**
     * Holds the row's text view and its copy, share and send buttons, found once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder{
        TextView textView;
        ImageView ca_copy_btn;
        ImageView ca_share,ca_wa_share;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.textView);
            ca_copy_btn=itemView.findViewById(R.id.copy_button);
            ca_share=itemView.findViewById(R.id.share_iv);
            ca_wa_share=itemView.findViewById(R.id.wa_share_button);
        }
    }
}
