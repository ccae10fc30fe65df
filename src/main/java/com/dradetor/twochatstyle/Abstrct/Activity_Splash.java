package com.dradetor.twochatstyle.Abstrct;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the layout that the subclass names, then hands over to the subclass.
 */
public abstract class Activity_Splash extends AppCompatActivity {
    public abstract int mysplashactView();

    public abstract void activitysplashactCreated(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mysplashactView());
        activitysplashactCreated(savedInstanceState);
    }
}
