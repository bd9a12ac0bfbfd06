package com.nortevik.vesyncbase;

/**
 * Variable ids used by setVariable; _all (0) is the field id meaning the whole observable changed.
 * Every name keeps the number it has in the BR classes of the other modules.
 */
public class BR {
    public static final int _all = 0;
    public static final int feedbackErr = 10;
    public static final int viewModel = 26;
}
