/*
 * Shows the emotion_categories string array in a RecyclerView through EmotionCatAdapter. Nothing
 * in this activity handles taps; it only builds the list.
 */
package com.dradetor.twochatstyle.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Adapters.EmotionCatAdapter;
import com.dradetor.twochatstyle.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the emoticon categories; a tapped one shows its emoticons in the container mrf.
 */
public class Emotion_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotion);
        RecyclerView categories = findViewById(R.id.emotion_categories);
        // Arrays.asList gives a fixed-size view of the array, so the names are copied into a
        // resizable ArrayList before the adapter gets them.
        categories.setAdapter(new EmotionCatAdapter(this,
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.emotion_categories)))));
    }
}
