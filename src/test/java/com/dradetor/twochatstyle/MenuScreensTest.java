/*
 * Drives the menu screens under Robolectric: from home's start button to each tool, the bio list's
 * copy and share, and the emoticon categories. Started activities are only recorded, so each check
 * pops the next recorded intent. The row and rowTexts helpers lay a RecyclerView out by hand so
 * that its view holders exist.
 */
package com.dradetor.twochatstyle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Activity.Bio_Activity;
import com.dradetor.twochatstyle.Activity.Emotion_Activity;
import com.dradetor.twochatstyle.Activity.MainActivity;
import com.dradetor.twochatstyle.Activity.StylishFont_Activity;
import com.dradetor.twochatstyle.Activity.Stutas_Activity;
import com.dradetor.twochatstyle.Activity.Text_Art_Activity;
import com.dradetor.twochatstyle.Activity.Text_Emojify_Activity;
import com.dradetor.twochatstyle.Activity.Text_Repeater_Activity;
import com.dradetor.twochatstyle.Activity.Text_Tweaks_Activity;
import com.dradetor.twochatstyle.Sdk_Activity.Start_Activity;
import com.dradetor.twochatstyle.Sdkapi.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Before
    public void resetPromoState() {
        // Common's fields are static and outlive each test in the same process, so they are
        // cleared before each case.
        Common.totalappdatabins.clear();
        Common.calladss = 0;
        Common.Splashnext = 0;
    }

    /** Home's start opens MainActivity, whose tiles name and open each tool in order. */
    @Test
    public void startOpensMenuAndEachTileOpensItsTool() {
        // setup runs create, start and resume, so the layout and listeners are in place.
        Start_Activity home = Robolectric.buildActivity(Start_Activity.class).setup().get();
        home.findViewById(R.id.start).performClick();
        // Robolectric records the start instead of launching the activity. This call pops that
        // intent, so each later call sees only newer starts.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        // The popped intent is passed in, so MainActivity is built as the start would have
        // launched it.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        GridView grid = menu.findViewById(R.id.tools_grid);
        String[] names = menu.getResources().getStringArray(R.array.tools);
        // Must list the tools in the same order as MainActivity's TOOLS, since tile i is expected
        // to open tools[i].
        Class<?>[] tools = {Stutas_Activity.class, StylishFont_Activity.class, Text_Art_Activity.class,
                Text_Emojify_Activity.class, Text_Repeater_Activity.class, Text_Tweaks_Activity.class,
                Bio_Activity.class, Emotion_Activity.class};
        assertEquals(tools.length, grid.getAdapter().getCount());
        for (int i = 0; i < tools.length; i++) {
            // A null convertView makes the adapter inflate a fresh tile for position i.
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i], ((TextView) tile.findViewById(R.id.name)).getText().toString());
            // Calls the grid's item click listener as a real tap would. The intent it records is
            // popped right after, so the next pass starts clean.
            grid.performItemClick(tile, i, grid.getAdapter().getItemId(i));
            assertEquals(tools[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Bio_Activity lists the bios; a row copies its bio and shares it through a chooser. */
    @Test
    public void biosAreListedCopiedAndShared() {
        Bio_Activity bio = Robolectric.buildActivity(Bio_Activity.class).setup().get();
        String[] bios = bio.getResources().getStringArray(R.array.bios);
        RecyclerView list = bio.findViewById(R.id.bio_list);
        assertArrayEquals(bios, rowTexts(list));

        // Position 2 is used for both the copy and the share, so both must carry bios[2].
        View row = row(list, 2);
        row.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) bio.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(bios[2], clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.share_iv).performClick();
        Intent chooser = shadowOf(bio).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(bios[2], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A tapped category shows its emoticons in mrf; another tap replaces them. */
    @Test
    public void categoryTapsShowAndReplaceEmoticons() {
        Emotion_Activity emotion = Robolectric.buildActivity(Emotion_Activity.class).setup().get();
        RecyclerView categories = emotion.findViewById(R.id.emotion_categories);
        String[] names = emotion.getResources().getStringArray(R.array.emotion_categories);
        assertArrayEquals(names, rowTexts(categories));

        // Category 0 must show e_happy and category 2 must show e_love.
        assertArrayEquals(emotion.getResources().getStringArray(R.array.e_happy), tapCategory(emotion, categories, 0));
        assertArrayEquals(emotion.getResources().getStringArray(R.array.e_love), tapCategory(emotion, categories, 2));
    }

    private static String[] tapCategory(Activity activity, RecyclerView categories, int position) {
        row(categories, position).findViewById(R.id.name).performClick();
        // Runs the pending work on the main looper, so mrf holds the new list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup mrf = activity.findViewById(R.id.mrf);
        // A later tap must replace the list, not add to it, so mrf has exactly one child after
        // each tap.
        assertEquals(1, mrf.getChildCount());
        return rowTexts((RecyclerView) mrf.getChildAt(0));
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls, then measures and lays out at 1000 by 3000 pixels. Without a layout pass,
        // findViewHolderForAdapterPosition returns null for rows that were never bound.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String[] rowTexts(RecyclerView list) {
        String[] texts = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < texts.length; i++) {
            View row = row(list, i);
            TextView text = row.findViewById(R.id.textView);
            // Rows that have a textView use it; the others, such as category rows, are read
            // through their name view.
            texts[i] = (text != null ? text : (TextView) row.findViewById(R.id.name)).getText().toString();
        }
        return texts;
    }
}
