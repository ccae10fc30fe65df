/*
 * Shows two bottom sheets, each a RecyclerView list built by the same helper. One is a symbol
 * picker that writes into an EditText. The other lists the given text wrapped in each decoration,
 * and a tap copies that line. Both sheets close after one tap.
 */
package com.dradetor.twochatstyle.Utils;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Adapters.SheetAdapter;
import com.dradetor.twochatstyle.Adapters.StylerAdapter;
import com.dradetor.twochatstyle.Interfaces.RecyclerViewItem;
import com.dradetor.twochatstyle.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Bottom sheets of the stylish fonts screen: the symbols to put into the text, and one styled text
 * in a fixed set of decorations to copy.
 */
public class BottomSheet {
    /**
     * Each pair is a prefix and a suffix. The spaces inside them keep the text apart from the
     * symbols.
     */
    private static final String[][] DECORATIONS = {
            {"★彡 ", " 彡★"}, {"꧁ ", " ꧂"}, {"•°¯`•• ", " ••´¯°•"}, {"♥ ", " ♥"},
            {"✿ ", " ✿"}, {"【 ", " 】"}, {"▀▄▀▄ ", " ▄▀▄▀"}, {"-=≡ ", " ≡=-"}
    };

    /**
     * A tapped symbol goes into the text at the cursor.
     */
    public static void showDialogbox(final Activity activity, final EditText editText) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        ArrayList<String> symbols = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.symbols)));
        dialog.setContentView(list(activity, new SheetAdapter(activity, symbols, new RecyclerViewItem() {
            @Override
            public void onItemClick(int pos, String name) {
                // getSelectionStart is -1 when the field has no cursor, and Math.max turns that
                // into 0, so the symbol then goes at the start. With the cursor after "ab" in
                // "abc", tapping "★" gives "ab★c".
                editText.getText().insert(Math.max(editText.getSelectionStart(), 0), name);
                dialog.dismiss();
            }
        })));
        dialog.show();
    }

    /**
     * A tapped decoration of the text is copied.
     */
    public void styleBottom(final Context context, String text) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        // One styled line per decoration, in table order: "Hi" with the first pair becomes "★彡 Hi
        // 彡★".
        String[] styled = new String[DECORATIONS.length];
        for (int i = 0; i < DECORATIONS.length; i++) {
            styled[i] = DECORATIONS[i][0] + text + DECORATIONS[i][1];
        }
        dialog.setContentView(list(context, new StylerAdapter(context, 0, styled, new RecyclerViewItem() {
            @Override
            public void onItemClick(int pos, String name) {
                // The string the adapter hands back for the tapped row goes to the clipboard, and
                // the copy toast is shown.
                new CopyHandler(context).copy(name);
                dialog.dismiss();
            }
        })));
        dialog.show();
    }

    /**
     * A LinearLayoutManager made with no arguments lays the rows out vertically. Without a layout
     * manager the list would show no rows.
     */
    private static RecyclerView list(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
