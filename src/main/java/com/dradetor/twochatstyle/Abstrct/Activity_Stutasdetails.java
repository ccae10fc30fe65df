package com.dradetor.twochatstyle.Abstrct;

/**
 * A tool screen: the same contract as Activity_Start.
 */
public abstract class Activity_Stutasdetails extends Activity_Start {
}
