/*
 * Inflates a RecyclerView and fills it with one emoticon string array, picked by position from
 * emotion_lists, a typed array of array ids.
 */
package com.dradetor.twochatstyle.Fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Adapters.CustomAdapter1;
import com.dradetor.twochatstyle.R;

/**
 * Lists the emoticons of the category whose position the argument "edttext" holds.
 */
public class Emotion_fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView emoticons = (RecyclerView) inflater.inflate(R.layout.fragment_emotion, container, false);
        TypedArray lists = getResources().obtainTypedArray(R.array.emotion_lists);
        // requireArguments throws when the fragment has no arguments. A missing "edttext" reads as
        // 0, the first list. An entry that holds no resource id gives the default 0, which
        // getStringArray rejects.
        String[] items = getResources().getStringArray(lists.getResourceId(requireArguments().getInt("edttext"), 0));
        // The typed array goes back to the system once the id is read, and it must not be used
        // after this.
        lists.recycle();
        emoticons.setAdapter(new CustomAdapter1(requireContext(), items));
        return emoticons;
    }
}
