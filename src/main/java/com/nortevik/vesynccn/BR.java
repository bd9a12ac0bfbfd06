package com.nortevik.vesynccn;

/**
 * Variable ids used by setVariable; _all (0) is the field id meaning the whole observable changed.
 * Every name keeps the number it has in the BR classes of the other modules.
 */
public class BR {
    public static final int _all = 0;
    /**
     * SettingsActivity passes this id for its view model, and activity_settings declares that
     * view model as viewModel, so both names carry the same id.
     */
    public static final int settingsViewModel = 26;
    public static final int viewModel = 26;
}
