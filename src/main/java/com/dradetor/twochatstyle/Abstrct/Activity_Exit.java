package com.dradetor.twochatstyle.Abstrct;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen whose views are reached through the view binding B of its layout.
 */
public abstract class Activity_Exit<B> extends AppCompatActivity {
    public B exitactsBinding;

    public void bindView(int layout) {
        exitactsBinding = Bindings.bindView(this, layout);
    }
}
