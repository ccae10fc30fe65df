/*
 * Checks single rules of three tool screens using ToolScreensTest's helpers. open builds a fresh
 * activity and idles the main looper. expected and drawn build and read emoji art with runs of
 * newlines folded, so blank-line spacing does not affect the comparison.
 */
package com.dradetor.twochatstyle;

import static com.dradetor.twochatstyle.ToolScreensTest.drawn;
import static com.dradetor.twochatstyle.ToolScreensTest.expected;
import static com.dradetor.twochatstyle.ToolScreensTest.open;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.dradetor.twochatstyle.Activity.StylishFont_Activity;
import com.dradetor.twochatstyle.Activity.Text_Emojify_Activity;
import com.dradetor.twochatstyle.Activity.Text_Repeater_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules of the emoji art, repeater and stylish fonts screens. */
@RunWith(RobolectricTestRunner.class)
public class ToolRulesTest {

    /** The character after a symbol is drawn. */
    @Test
    public void characterAfterSymbolIsDrawn() {
        Text_Emojify_Activity screen = open(Text_Emojify_Activity.class);
        // Both sides fold newlines, so only the order and content of the three blocks count: A,
        // then the symbol's own art, then B.
        assertEquals(expected(screen, "A.txt", "exclamation.txt", "B.txt"), drawn(screen, "A!B"));
    }

    /** '?' is drawn once. */
    @Test
    public void questionMarkIsDrawnOnce() {
        Text_Emojify_Activity screen = open(Text_Emojify_Activity.class);
        // One block only; a second copy of ques.txt in the output would make the two sides differ.
        assertEquals(expected(screen, "ques.txt"), drawn(screen, "?"));
    }

    /** An empty count gives the message and leaves the preview. */
    @Test
    public void emptyCountGivesMessage() {
        Text_Repeater_Activity screen = open(Text_Repeater_Activity.class);
        ((EditText) screen.findViewById(R.id.editText)).setText("hi");
        ((EditText) screen.findViewById(R.id.number)).setText("2");
        // This first click, with count 2, puts "hihi" in the preview, which is the state the empty
        // count must leave untouched.
        screen.findViewById(R.id.button).performClick();
        ((EditText) screen.findViewById(R.id.number)).setText("");
        screen.findViewById(R.id.button).performClick();
        // The expected message comes from R.string.toast, so the assertion follows the resource
        // text.
        assertEquals(screen.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        assertEquals("hihi", ((TextView) screen.findViewById(R.id.preview_text)).getText().toString());
    }

    /** The typed text is back when the stylish fonts screen opens again. */
    @Test
    public void typedTextIsBackOnNextVisit() {
        ((EditText) open(StylishFont_Activity.class).findViewById(R.id.edit_text_FF)).setText("Hey");
        // The second open builds a new activity instance, so the typed text must have outlived the
        // first instance.
        EditText input = open(StylishFont_Activity.class).findViewById(R.id.edit_text_FF);
        assertEquals("Hey", input.getText().toString());
    }
}
