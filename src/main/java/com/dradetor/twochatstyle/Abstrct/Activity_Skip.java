package com.dradetor.twochatstyle.Abstrct;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen whose views are reached through the view binding B of its layout.
 */
public abstract class Activity_Skip<B> extends AppCompatActivity {
    public B skipactBinding;

    public void bindView(int layout) {
        skipactBinding = Bindings.bindView(this, layout);
    }
}
