/*
 * Shows a list of labels in a RecyclerView hosted by Emotion_Activity. Tapping a label replaces
 * whatever fragment sits in the activity's container R.id.mrf with a new Emotion_fragment, and
 * that fragment receives the label's position as an argument. The list is untyped, so each element
 * is cast to CharSequence when it is bound. setOnItemClick stores an external callback that takes
 * the position of a row.
 */
package com.dradetor.twochatstyle.Adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Activity.Emotion_Activity;
import com.dradetor.twochatstyle.Fragments.Emotion_fragment;
import com.dradetor.twochatstyle.R;

import java.util.ArrayList;

public class EmotionCatAdapter extends RecyclerView.Adapter<EmotionCatAdapter.myclass> {

  Emotion_Activity emotion_activity;
  /**
   * Untyped list whose elements must all be CharSequence; any other element throws
   * ClassCastException at bind.
   */
  ArrayList list;

    private OnSelectedMenuClickListener toolClickListener;

    public void setOnItemClick(OnSelectedMenuClickListener toolClickListener) {
        this.toolClickListener = toolClickListener;
    }

    /**
     * Callback contract taking an adapter position; an instance is stored through setOnItemClick.
     */
    public interface OnSelectedMenuClickListener {

        void onToolClicked(int position);

    }

    public EmotionCatAdapter(Emotion_Activity myemotion_activity, ArrayList l){
        this.emotion_activity=myemotion_activity;
        this.list=l;
    }

    @NonNull
    @Override
    public myclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with the parent but not attached, so the RecyclerView adds the cell itself.
        View v = LayoutInflater.from(emotion_activity).inflate(R.layout.gridview,parent,false);

        return new myclass(v);

    }

    @Override
    public void onBindViewHolder(@NonNull myclass holder, final int position) {

        // Only the label text is bound; the cast fails for any non-text element.
        holder.name.setText((CharSequence)list.get(position));

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position goes under key "edttext"; tapping the third label sends 2.
                Bundle bundle = new Bundle();
                bundle.putInt("edttext", position);
                Fragment fragobj = new Emotion_fragment();
                fragobj.setArguments(bundle);
                FragmentTransaction fragmentTransaction = emotion_activity.getSupportFragmentManager().beginTransaction();
                // replace removes any fragment already in R.id.mrf before adding the new one, so
                // only the latest selection is shown.
                fragmentTransaction.replace(R.id.mrf, fragobj);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // commit schedules the transaction, and it runs later on the main thread rather
                // than immediately.
                fragmentTransaction.commit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class myclass extends RecyclerView.ViewHolder {
        TextView name;
        public myclass(@NonNull View itemView) {
            super(itemView);
            name= itemView.findViewById(R.id.name);

        }
    }
}
