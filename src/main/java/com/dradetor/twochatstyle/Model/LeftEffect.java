/*
 * Interleaves a fixed marker before every character and adds one more marker at the end. With left
 * "*", "a b" becomes "*a* *b*".
 */
package com.dradetor.twochatstyle.Model;

import com.dradetor.twochatstyle.Interfaces.Style;

public class LeftEffect implements Style {

  private String left;

  public LeftEffect(String left) {
    this.left = left;
  }


  @Override
  public String generate(String text) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == ' ') {
        sb.append(left);
        sb.append(" ");

      } else {
        sb.append(left);
        sb.append(text.charAt(i));

      }
    }
    // This closing marker means empty text still yields the marker once.
    sb.append(left);
    return sb.toString();
  }


  @Override
  public int hashCode() {
    return left.hashCode();
  }

}
