/*
 * Integer ids for the bindable variables; DataBinderMapperImpl.InnerBrLookup maps each one back to
 * its name.
 */
package com.nortevik.component.kettle;

public class BR {
    public static final int _all = 0;
    public static final int kettleAppointViewModel = 13;
    public static final int kettleMainViewModel = 14;
    public static final int viewModel = 26;
}
