/*
 * Wraps each non-space character in a left and right marker and copies spaces bare. With left "["
 * and right "]", "a b" becomes "[a] [b]", and empty text yields an empty string.
 */
package com.dradetor.twochatstyle.Model;

import com.dradetor.twochatstyle.Interfaces.Style;

public class LeftRightStyle implements Style {

  private String left;
  private String right;

  public LeftRightStyle(String left, String right) {
    this.left = left;
    this.right = right;
  }


  @Override
  public String generate(String text) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == ' ') {
        sb.append(" ");
      } else {
        sb.append(left);
        sb.append(text.charAt(i));
        sb.append(right);
      }

    }
    return sb.toString();
  }


  @Override
  public int hashCode() {
    // Combines both markers in the usual 31-multiplier way, so swapping left and right changes the
    // hash.
    return left.hashCode() * 31 + right.hashCode();
  }

}
