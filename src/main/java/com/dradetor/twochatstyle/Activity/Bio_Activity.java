/*
 * Fills the bio_list RecyclerView with the bios string array through BioAdapter. No layout manager
 * is set here, so the rows show only if the layout XML gives the list one.
 */
package com.dradetor.twochatstyle.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Adapters.BioAdapter;
import com.dradetor.twochatstyle.R;

/**
 * Lists the bios; each row copies and shares its bio.
 */
public class Bio_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bio);
        RecyclerView bios = findViewById(R.id.bio_list);
        bios.setAdapter(new BioAdapter(this, getResources().getStringArray(R.array.bios)));
    }
}
