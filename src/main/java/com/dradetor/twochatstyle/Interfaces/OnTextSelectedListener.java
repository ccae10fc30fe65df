/*
 * Callback contract that hands a piece of selected text to its implementer.
 */
package com.dradetor.twochatstyle.Interfaces;

public interface OnTextSelectedListener {
    void onTextSelected(String selectedText);
}
