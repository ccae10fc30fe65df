package com.dradetor.twochatstyle.Model;

/**
 * One caption category: its picture, title and caption count.
 */
public class Caption_item_model {
    private int image;
    private String title;
    private String count;

    public Caption_item_model(int image, String title, String count) {
        this.image = image;
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }
}
