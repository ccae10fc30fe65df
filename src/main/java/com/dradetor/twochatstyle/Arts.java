/*
 * Supplies the fixed list of multi-line text pictures for the text art screen; each entry is one
 * picture whose rows are split by \n.
 */
package com.dradetor.twochatstyle;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The text arts of the text art screen.
 */
public class Arts {
    /**
     * Builds a new ArrayList on every call, so a caller may add or remove entries without changing
     * what the next call returns.
     */
    public ArrayList<String> get() {
        return new ArrayList<>(Arrays.asList(
                " ** **\n*******\n *****\n  ***\n   *",
                " /\\_/\\\n( o.o )\n > ^ <",
                "  ( (\n   ) )\n ........\n |      |]\n \\      /\n  `----'",
                "   _\n  (_)\n <___>\n  | |\n  |_|",
                "><(((('>  ><(((('>",
                "(•‿•)  ✌",
                "~~~~~\n \\o/\n  |\n / \\",
                "☆ ☆ ☆\n ☆ ☆\n  ☆"
        ));
    }
}
