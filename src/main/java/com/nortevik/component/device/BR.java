/*
 * Integer ids that binding classes compare against in setVariable and field-change callbacks,
 * where _all is 0.
 */
package com.nortevik.component.device;

public class BR {
    public static final int _all = 0x0;

    public static final int addDeviceViewModel = 0x1;

    public static final int clickHandler = 0x7;

    public static final int mainViewModel = 0xf;

    public static final int viewModel = 0x1a;

    public static final int viewmodel = 0x1b;
}
