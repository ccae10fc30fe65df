package com.dradetor.twochatstyle.Abstrct;

/**
 * A tool screen: the same contract as Activity_Start.
 */
public abstract class Activity_text_tweaks extends Activity_Start {
}
