/*
 * Wraps the system clipboard and the send chooser around the context kept from construction.
 */
package com.dradetor.twochatstyle.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dradetor.twochatstyle.R;

/**
 * Copies a text to the clipboard, saying so in a toast, or offers it to other apps.
 */
public class CopyHandler {
    private final Context context;

    public CopyHandler(Context context) {
        this.context = context;
    }

    public void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Copied Text" is only the clip's label; the copied text is the second argument. Each
        // copy replaces the previous clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", text));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    public void Share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_with));
        // The chooser may be started from a context that is not an activity, such as the
        // application, and such a context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
