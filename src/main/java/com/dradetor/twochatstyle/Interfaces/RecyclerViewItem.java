/*
 * Callback contract reporting a clicked item's position together with its name string.
 */
package com.dradetor.twochatstyle.Interfaces;

public interface RecyclerViewItem {
    void onItemClick(int pos, String name);
}
