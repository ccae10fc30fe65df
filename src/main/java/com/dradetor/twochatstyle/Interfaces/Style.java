/*
 * Contract for text transformers, where each implementation maps input text to a styled output
 * string.
 */
package com.dradetor.twochatstyle.Interfaces;

public interface Style {
    String generate(String text);
}
