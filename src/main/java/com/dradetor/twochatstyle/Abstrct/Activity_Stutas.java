package com.dradetor.twochatstyle.Abstrct;

/**
 * A tool screen: the same contract as Activity_Start.
 */
public abstract class Activity_Stutas extends Activity_Start {
}
