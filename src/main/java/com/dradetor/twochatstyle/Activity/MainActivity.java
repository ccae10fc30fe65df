/*
 * Builds the tool menu from three parallel sources, matched by grid position: the tools string
 * array for labels, ICONS for pictures and TOOLS for the screens to open. CustomAdapter draws the
 * tiles, and the click listener maps a tapped position straight to an activity class.
 */
package com.dradetor.twochatstyle.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.dradetor.twochatstyle.Adapters.CustomAdapter;
import com.dradetor.twochatstyle.R;

/**
 * The main menu: a grid of the tools, and a tap opens that tool.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Kept in the same order as R.array.tools and TOOLS: entry i is the picture of tool i.
     */
    private static final int[] ICONS = {R.drawable.tool_status, R.drawable.tool_fonts, R.drawable.tool_art,
            R.drawable.tool_emoji, R.drawable.tool_repeat, R.drawable.tool_tweaks, R.drawable.tool_bio,
            R.drawable.tool_emotion};
    /**
     * Indexed by the tapped grid position, so position 0 opens Stutas_Activity and position 7
     * opens Emotion_Activity. A new tool needs an entry at the same index in the names, in ICONS
     * and here.
     */
    private static final Class<?>[] TOOLS = {Stutas_Activity.class, StylishFont_Activity.class,
            Text_Art_Activity.class, Text_Emojify_Activity.class, Text_Repeater_Activity.class,
            Text_Tweaks_Activity.class, Bio_Activity.class, Emotion_Activity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView grid = findViewById(R.id.tools_grid);
        grid.setAdapter(new CustomAdapter(this, getResources().getStringArray(R.array.tools), ICONS));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position must be below TOOLS.length, which is 8; the index is used with no
                // check.
                startActivity(new Intent(MainActivity.this, TOOLS[position]));
            }
        });
    }
}
