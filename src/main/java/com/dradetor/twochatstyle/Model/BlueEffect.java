/*
 * Replaces each ASCII letter with a three-character entry from a 52-slot table and copies every
 * other character unchanged. The table is built once in a static block, and its slot order follows
 * NORMAL, so a letter's index in NORMAL selects its replacement. The second 26 slots repeat the
 * escapes of the first 26, so a lowercase letter and its uppercase form produce the same output.
 */
package com.dradetor.twochatstyle.Model;

import com.dradetor.twochatstyle.Interfaces.Style;

import java.util.Arrays;

public class BlueEffect implements Style {

  /**
   * Gives each letter its table slot: 'a'..'z' map to 0..25 and 'A'..'Z' map to 26..51, so 'c'
   * maps to 2 and 'C' maps to 28.
   */
  private static final String NORMAL = "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

  /**
   * Static and shared by all instances; slot i must hold the replacement for NORMAL.charAt(i).
   */
  private static final String[] EFFECTS = new String[52];


  static {
    String s = "\uD83C\uDDE6 \uD83C\uDDE7 \uD83C\uDDE8 \uD83C\uDDE9 \uD83C\uDDEA \uD83C\uDDEB \uD83C\uDDEC \uD83C\uDDED \uD83C\uDDEE " +
        "\uD83C\uDDEF \uD83C\uDDF0 \uD83C\uDDF1 \uD83C\uDDF2 \uD83C\uDDF3 \uD83C\uDDF4 \uD83C\uDDF5 \uD83C\uDDF6 \uD83C\uDDF7 " +
        "\uD83C\uDDF8 \uD83C\uDDF9 \uD83C\uDDFA \uD83C\uDDFB \uD83C\uDDFC \uD83C\uDDFD \uD83C\uDDFE \uD83C\uDDFF " +
        "\uD83C\uDDE6 \uD83C\uDDE7 \uD83C\uDDE8 \uD83C\uDDE9 \uD83C\uDDEA \uD83C\uDDEB \uD83C\uDDEC \uD83C\uDDED \uD83C\uDDEE " +
        "\uD83C\uDDEF \uD83C\uDDF0 \uD83C\uDDF1 \uD83C\uDDF2 \uD83C\uDDF3 \uD83C\uDDF4 \uD83C\uDDF5 \uD83C\uDDF6 \uD83C\uDDF7 " +
        "\uD83C\uDDF8 \uD83C\uDDF9 \uD83C\uDDFA \uD83C\uDDFB \uD83C\uDDFC \uD83C\uDDFD \uD83C\uDDFE \uD83C\uDDFF ";

    // Each entry is a surrogate pair followed by a space: three chars per letter.
    for (int i = 0; i < 52; i++) {
      // Slot i takes characters [3i, 3i+3); for i = 2 that is characters 6, 7 and 8 of s.
      EFFECTS[i] = s.substring(i*3, i*3 + 3);
    }
  }


  @Override
  public String generate(String text) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < text.length(); i++) {
      char ch = text.charAt(i);
      // Returns -1 for anything outside NORMAL, such as digits, spaces, punctuation or accented
      // letters.
      int n = NORMAL.indexOf(ch);
      String s;
      if (n == -1) {
        // A character that is not a letter is copied as-is.
        s = ch + "";
      } else {
        try {
          s = EFFECTS[n];
        } catch (Exception e) {
          sb.append(ch);
          continue;
        }
      }
      // Each letter adds three characters, so "Hi" becomes slot 33 followed by slot 8, six
      // characters in all, ending with the table's trailing space.
      sb.append(s);
    }
    return sb.toString();
  }

  @Override
  public int hashCode() {
    // Derived only from the static table, so every instance returns the same hash.
    return Arrays.hashCode(EFFECTS);
  }

}
