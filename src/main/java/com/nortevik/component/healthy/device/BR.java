/*
 * Fixed integer keys, one per bindable name, with _all set to 0; code that refers to a name by key
 * reads the number from these constants.
 */
package com.nortevik.component.healthy.device;

public class BR {
    public static final int _all = 0;
    public static final int babyModeViewModel = 5;
    public static final int callback = 6;
    public static final int isLoading = 11;
    public static final int showExtraButton = 21;
    public static final int status = 22;
    public static final int title = 23;
    public static final int toolbarTitle = 24;
    public static final int view = 25;
    public static final int viewModel = 26;
}
