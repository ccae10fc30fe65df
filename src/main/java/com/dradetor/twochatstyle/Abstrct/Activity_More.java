package com.dradetor.twochatstyle.Abstrct;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen whose views are reached through the view binding B of its layout.
 */
public abstract class Activity_More<B> extends AppCompatActivity {
    public B moreactBinding;

    public void bindView(int layout) {
        moreactBinding = Bindings.bindView(this, layout);
    }
}
