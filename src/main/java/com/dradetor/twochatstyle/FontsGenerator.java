/*
 * Builds the style list once in the constructor, then applies every style to one input text on
 * each generate call.
 */
package com.dradetor.twochatstyle;

import android.content.Context;

import com.dradetor.twochatstyle.Interfaces.Style;
import com.dradetor.twochatstyle.Model.BlueEffect;
import com.dradetor.twochatstyle.Model.LeftEffect;
import com.dradetor.twochatstyle.Model.LeftRightStyle;

import java.util.ArrayList;

/**
 * Gives a text in every style of the stylish fonts screen, in a fixed order.
 */
public class FontsGenerator {
    /**
     * Each symbol yields one LeftEffect, which gives six styles after BlueEffect.
     */
    private static final String[] LEFT = {"★", "♥", "✿", "~", "•", "☆"};
    /**
     * Opening and closing symbol pairs, one LeftRightStyle each. There are eight pairs, so 1 + 6 +
     * 8 = 15 styles in all.
     */
    private static final String[][] LEFT_RIGHT = {
            {"[", "]"}, {"(", ")"}, {"{", "}"}, {"【", "】"}, {"『", "』"}, {"《", "》"}, {"⟦", "⟧"}, {"♡", "♡"}
    };
    private final ArrayList<Style> styles = new ArrayList<>();

    public FontsGenerator(Context context) {
        styles.add(new BlueEffect());
        for (String left : LEFT) {
            styles.add(new LeftEffect(left));
        }
        for (String[] pair : LEFT_RIGHT) {
            styles.add(new LeftRightStyle(pair[0], pair[1]));
        }
    }

    /**
     * Returns one string per style in list order. Index 0 is always the BlueEffect result, and an
     * input like "Hi" gives 15 results.
     */
    public ArrayList<String> generate(String text) {
        ArrayList<String> result = new ArrayList<>();
        for (Style style : styles) {
            result.add(style.generate(text));
        }
        return result;
    }
}
