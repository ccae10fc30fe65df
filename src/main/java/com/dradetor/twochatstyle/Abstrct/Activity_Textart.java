package com.dradetor.twochatstyle.Abstrct;

/**
 * A tool screen: the same contract as Activity_Start.
 */
public abstract class Activity_Textart extends Activity_Start {
}
