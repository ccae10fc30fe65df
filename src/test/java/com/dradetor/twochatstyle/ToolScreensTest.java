/*
 * Tests the tool screens end to end under Robolectric and holds the helpers that ToolRulesTest
 * imports. Screens are built with open, which also idles the main looper. Effects are read back
 * through the clipboard, the application's queue of started intents, the latest toast and the
 * latest dialog. List rows are reached through row, which gives a RecyclerView a fixed size and
 * lays it out so that view holders exist. next removes started intents one at a time, so each
 * check takes the oldest start not yet read.
 */
package com.dradetor.twochatstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Activity.StylishFont_Activity;
import com.dradetor.twochatstyle.Activity.Stutas_Activity;
import com.dradetor.twochatstyle.Activity.Text_Art_Activity;
import com.dradetor.twochatstyle.Activity.Text_Emojify_Activity;
import com.dradetor.twochatstyle.Activity.Text_Repeater_Activity;
import com.dradetor.twochatstyle.Activity.Text_Tweaks_Activity;
import com.dradetor.twochatstyle.Activity.stutas_details;
import com.dradetor.twochatstyle.Sdk_Activity.More_Activity;
import com.dradetor.twochatstyle.Sdk_Activity.Start_Activity;
import com.google.android.material.navigation.NavigationView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    /**
     * setup() runs create, start and resume and makes the activity visible. The idle that follows
     * runs work posted to the main looper, so views are filled in before the test reads them.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The default intent names the class and carries no extras.
     */
    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Takes and removes the oldest intent started through the application, or null when none is
     * waiting. Tests therefore call it once per expected start, in order.
     */
    static Intent next() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads the text of the first item in the primary clip, which is what the copy buttons are
     * checked against.
     */
    static String clip() {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Share buttons are expected to start a chooser whose wrapped EXTRA_INTENT carries the shared
     * text as EXTRA_TEXT; the chooser intent is consumed by the check.
     */
    static void assertShared(String text) {
        Intent chooser = next();
        assertNotNull("no chooser started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(text, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Measures the list at exactly 1080 by 20000 and lays it out, so that adapter rows within that
     * height get bound view holders without a real window.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Lays the list out again on every call, so rows reflect adapter changes made since the last
     * call.
     */
    static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(Activity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    /**
     * Finds the list inside the most recently shown dialog, which is how the style and symbol
     * sheets are reached.
     */
    static RecyclerView sheet() {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Depth-first in child order, returning the first RecyclerView met. Non-group views end the
     * loop at once, and null means the tree has none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String art(Activity activity, String file, String emoji) {
        try (InputStream in = activity.getAssets().open(file)) {
            // The "\A" delimiter makes the whole stream one token. String.replace is literal, so
            // an emoji with '$' is inserted as typed. An unreadable or empty file fails the test
            // as an AssertionError naming the file.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next().replace("*", emoji);
        } catch (Exception e) {
            throw new AssertionError(file, e);
        }
    }

    /** The art of the files in order, blank lines between blocks folded. */
    static String expected(Text_Emojify_Activity e, String... files) {
        // Starts with ".\n" and adds each file's art, with the picked emoji, followed by a blank
        // line, then folds newline runs. For two arts "a1\na2" and "b1" the text
        // ".\na1\na2\n\nb1\n\n" becomes ".\na1\na2\nb1\n".
        StringBuilder out = new StringBuilder(".\n");
        for (String file : files) {
            out.append(art(e, file, e.pickedemo.getText().toString())).append("\n\n");
        }
        return out.toString().replaceAll("\n+", "\n");
    }

    static String drawn(Text_Emojify_Activity e, String text) {
        // Sets the input and presses Art, then folds newline runs the same way as expected so the
        // two can be compared.
        e.inputEditText.setText(text);
        e.findViewById(R.id.Art).performClick();
        return e.text_TV.getText().toString().replaceAll("\n+", "\n");
    }

    /** The 13 categories, each opening its captions; a caption's copy, share and WhatsApp share. */
    @Test
    public void captions() {
        Stutas_Activity screen = open(Stutas_Activity.class);
        // Titles and string arrays are in grid order, so index i pairs the i-th grid cell with its
        // heading and captions.
        String[] titles = {"Best", "Clever", "Cool", "Cute", "Fitness", "Funny", "Life", "Love", "Motivation",
                "Sad", "Savage", "selfie", "Song"};
        int[] arrays = {R.array.s_best, R.array.s_clever, R.array.s_cool, R.array.s_cute, R.array.s_fitness,
                R.array.s_funny, R.array.s_life, R.array.s_love, R.array.s_motivation, R.array.s_sad,
                R.array.s_savage, R.array.s_selfie, R.array.s_song};
        assertEquals(13, ((RecyclerView) screen.findViewById(R.id.simpleGridView)).getAdapter().getItemCount());
        // Kept after the loop, so it ends on the last category, Song, whose captions the copy and
        // share checks use.
        stutas_details details = null;
        for (int i = 0; i < 13; i++) {
            row(screen, R.id.simpleGridView, i).performClick();
            // The grid click's started intent is used to build the detail screen, so any extras it
            // carries reach that screen.
            details = open(stutas_details.class, next());
            assertEquals(titles[i], text(details.getWindow().getDecorView(), R.id.tx_nm));
            String[] captions = details.getResources().getStringArray(arrays[i]);
            RecyclerView list = details.findViewById(R.id.simpleListView);
            assertEquals(captions.length, list.getAdapter().getItemCount());
            for (int k = 0; k < captions.length; k++) {
                // Each caption row must show the resource string at the same position.
                assertEquals(captions[k], text(row(list, k), R.id.textView));
            }
        }
        View caption = row(details, R.id.simpleListView, 1);
        String song = details.getResources().getStringArray(R.array.s_song)[1];
        caption.findViewById(R.id.copy_button).performClick();
        assertEquals(song, clip());
        caption.findViewById(R.id.share_iv).performClick();
        assertShared(song);
        // From here on, a start that no installed activity resolves fails, as on a device without
        // WhatsApp; the expected toast follows from that.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        caption.findViewById(R.id.wa_share_button).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    /** Every style of the text, a row's copy, share and style sheet, the symbols sheet, close. */
    @Test
    public void stylishFonts() {
        StylishFont_Activity screen = open(StylishFont_Activity.class);
        EditText input = screen.findViewById(R.id.edit_text_FF);
        RecyclerView list = screen.findViewById(R.id.recycle_view_FF);
        // Before any typing, the list must match the generator's styles of "Fancy Text", in order.
        assertEquals(new FontsGenerator(screen).generate("Fancy Text"), rows(list));
        // Typing alone regenerates the list; no button is pressed before comparing.
        input.setText("Hi");
        List<String> styled = new FontsGenerator(screen).generate("Hi");
        assertEquals(styled, rows(list));

        View styledRow = row(list, 2);
        styledRow.findViewById(R.id.btn_copy).performClick();
        assertEquals(styled.get(2), clip());
        styledRow.findViewById(R.id.btn_share).performClick();
        assertShared(styled.get(2));
        // Clicking a row opens a sheet whose second row shows a decorated form containing that
        // row's styled text; clicking it copies exactly what is shown.
        styledRow.performClick();
        View decorated = row(sheet(), 1);
        String shown = text(decorated, R.id.symboltxt);
        assertTrue(shown.contains(styled.get(2)));
        decorated.performClick();
        assertEquals(shown, clip());

        // Places the cursor after 'H', so the chosen symbol is inserted between 'H' and 'i'.
        input.setSelection(1);
        screen.findViewById(R.id.symbols).performClick();
        View symbol = row(sheet(), 0);
        symbol.performClick();
        assertEquals("H" + text(symbol, R.id.symboltxt) + "i", input.getText().toString());
        View close = screen.findViewById(R.id.closebtn);
        // One click removes the final character, here the 'i' after the symbol, not the character
        // before the cursor.
        close.performClick();
        assertEquals("H" + text(symbol, R.id.symboltxt), input.getText().toString());
        // A long click clears the whole input.
        close.performLongClick();
        assertEquals("", input.getText().toString());
    }

    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row's number label is its position counted from 1, so row 0 shows "1".
            assertEquals(String.valueOf(i + 1), text(row(list, i), R.id.txt_number));
            texts.add(text(row(list, i), R.id.descriptionTV));
        }
        return texts;
    }

    /** The arts of Arts numbered from 1; copy, share. */
    @Test
    public void textArt() {
        Text_Art_Activity screen = open(Text_Art_Activity.class);
        // The list must show every entry of Arts in the same order, numbered from 1.
        List<String> arts = new Arts().get();
        RecyclerView list = screen.findViewById(R.id.textdesignre);
        assertEquals(arts.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < arts.size(); i++) {
            assertEquals(String.valueOf(i + 1), text(row(list, i), R.id.numk));
            assertEquals(arts.get(i), text(row(list, i), R.id.text_designs));
        }
        // Row 1, the second art, is used for copy and share.
        row(list, 1).findViewById(R.id.btn_copy6).performClick();
        assertEquals(arts.get(1), clip());
        row(list, 1).findViewById(R.id.btn_share6).performClick();
        assertShared(arts.get(1));
    }

    /** The emoji pick and its message, the art of the text, the empty-text message; copy, share. */
    @Test
    public void emojiArt() {
        Text_Emojify_Activity screen = open(Text_Emojify_Activity.class);
        // "ok" is not an emoji, so setEmo shows a message instead of taking it.
        screen.pickemo.setText("ok");
        screen.findViewById(R.id.setEmo).performClick();
        assertEquals("Please choose a emoji", ShadowToast.getTextOfLatestToast());
        screen.pickemo.setText("🔥");
        screen.findViewById(R.id.setEmo).performClick();
        assertEquals("🔥", screen.pickedemo.getText().toString());
        // With the input still empty, Art shows its message instead of drawing.
        screen.findViewById(R.id.Art).performClick();
        assertEquals("Please input some text", ShadowToast.getTextOfLatestToast());

        screen.inputEditText.setText("A");
        screen.findViewById(R.id.Art).performClick();
        // Compared without folding: one "A" block after ".\n" ends with exactly one blank line,
        // and copy and share pass on the same text.
        String out = ".\n" + art(screen, "A.txt", "🔥") + "\n\n";
        assertEquals(out, screen.text_TV.getText().toString());
        screen.findViewById(R.id.copyemo).performClick();
        assertEquals(out, clip());
        screen.findViewById(R.id.shareemo).performClick();
        assertShared(out);

        // A symbol gives its own art alone, and a '$' in the emoji stays as typed.
        screen.pickemo.setText("🔥$");
        screen.findViewById(R.id.setEmo).performClick();
        screen.inputEditText.setText("?");
        screen.findViewById(R.id.Art).performClick();
        // The text of a symbol's template file is used on its own, and '$' is kept as typed.
        assertEquals(".\n" + art(screen, "ques.txt", "🔥$") + "\n\n", screen.text_TV.getText().toString());
    }

    /** The text count times, on new lines with the switch on; copy, share; empty text. */
    @Test
    public void repeater() {
        Text_Repeater_Activity screen = open(Text_Repeater_Activity.class);
        ((EditText) screen.findViewById(R.id.editText)).setText("hi");
        ((EditText) screen.findViewById(R.id.number)).setText("3");
        screen.findViewById(R.id.button).performClick();
        TextView preview = screen.findViewById(R.id.preview_text);
        assertEquals("hihihi", preview.getText().toString());
        ((SwitchCompat) screen.findViewById(R.id.nLine)).setChecked(true);
        assertEquals("hi\nhi\nhi\n", preview.getText().toString());
        screen.findViewById(R.id.copy).performClick();
        assertEquals("hi\nhi\nhi\n", clip());
        screen.findViewById(R.id.share).performClick();
        assertShared("hi\nhi\nhi\n");

        ((EditText) screen.findViewById(R.id.editText)).setText("");
        screen.findViewById(R.id.button).performClick();
        assertEquals(screen.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        assertEquals("hi\nhi\nhi\n", preview.getText().toString());

        // Cleared so that the next assertion can only pass from a toast the overflow case shows.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.editText)).setText("hi");
        ((EditText) screen.findViewById(R.id.number)).setText("99999999999");
        screen.findViewById(R.id.button).performClick();
        assertEquals(screen.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        assertEquals("hi\nhi\nhi\n", preview.getText().toString());
    }

    /** Reverse, flip and reverse-flip follow the typing; copy and share each. */
    @Test
    public void tweaks() {
        Text_Tweaks_Activity screen = open(Text_Tweaks_Activity.class);
        EditText input = screen.findViewById(R.id.inputtext);
        // Setting and then appending checks that results follow each edit. For "ab!" reverse gives
        // "!ba", flip maps each character in place to "ɐq¡", and reverse-flip gives the mapped
        // text reversed, "¡qɐ".
        input.setText("ab");
        input.append("!");
        int[][] views = {{R.id.result_reverse, R.id.btncopy, R.id.btnshare},
                {R.id.txt_flip_text, R.id.btncopy_flip, R.id.btnshare_flip},
                {R.id.txt_reverseflip_text, R.id.btncopy_reverseflip, R.id.btnshare_revrerseflip}};
        String[] results = {"!ba", "ɐq¡", "¡qɐ"};
        for (int i = 0; i < 3; i++) {
            assertEquals(results[i], text(screen.getWindow().getDecorView(), views[i][0]));
            screen.findViewById(views[i][1]).performClick();
            assertEquals(results[i], clip());
            screen.findViewById(views[i][2]).performClick();
            assertShared(results[i]);
        }
    }

    /** Each screen's drawer, gift and back. */
    @Test
    public void drawerGiftAndBack() {
        List<Class<? extends Activity>> screens = Arrays.asList(Stutas_Activity.class, stutas_details.class,
                StylishFont_Activity.class, Text_Art_Activity.class, Text_Emojify_Activity.class,
                Text_Repeater_Activity.class, Text_Tweaks_Activity.class);
        for (Class<? extends Activity> type : screens) {
            // Every screen gets the "name" and "P" extras, so a screen that reads them finds
            // values when opened directly.
            Activity screen = open(type, new Intent(RuntimeEnvironment.getApplication(), type)
                    .putExtra("name", "Cool").putExtra("P", 2));
            Menu menu = ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu();
            // Each menu action starts one intent, read right after it with next() so that checks
            // stay paired with their items.
            menu.performIdentifierAction(R.id.home, 0);
            assertEquals(Start_Activity.class.getName(), next().getComponent().getClassName());
            menu.performIdentifierAction(R.id.rate, 0);
            assertEquals("market://details?id=" + screen.getPackageName(), next().getDataString());
            menu.performIdentifierAction(R.id.share, 0);
            assertEquals(Intent.ACTION_CHOOSER, next().getAction());
            menu.performIdentifierAction(R.id.privacy, 0);
            assertEquals(screen.getString(R.string.privacy_policy_url), next().getDataString());
            menu.performIdentifierAction(R.id.more, 0);
            assertEquals(More_Activity.class.getName(), next().getComponent().getClassName());
            screen.findViewById(R.id.gift).performClick();
            assertEquals(More_Activity.class.getName(), next().getComponent().getClassName());
            // Back must finish each screen, whichever screen it is.
            screen.onBackPressed();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    /** The flip table: same length, each char to the char at its position; others pass through. */
    @Test
    public void flipTable() {
        Text_Tweaks_Activity screen = open(Text_Tweaks_Activity.class);
        String normal = screen.getString(R.string.normal_text);
        String flipped = screen.getString(R.string.fliped_text);
        // Equal lengths let each character of the normal table pair with the character at the same
        // position in the flipped table.
        assertEquals(normal.length(), flipped.length());
        // Converting the whole normal table gives the flipped table reversed, so convertString
        // both maps and reverses.
        assertEquals(new StringBuilder(flipped).reverse().toString(), screen.convertString(normal));
        // A character absent from the table passes through unchanged.
        assertEquals("é", screen.convertString("é"));
    }

    /** The emoji-art template of upper case, lower case, digit and symbol. */
    @Test
    public void emojiTemplates() {
        Text_Emojify_Activity screen = open(Text_Emojify_Activity.class);
        // One template of each kind: upper case, lower case, digit and two symbols, drawn in one
        // input and compared in order.
        assertEquals(expected(screen, "Q.txt", "smlq.txt", "7.txt", "dollar.txt", "ampersand.txt"),
                drawn(screen, "Qq7$&"));
    }
}
