/*
 * Integer ids for this module's data binding variables, keyed by variable name.
 */
package com.nortevik.component.firmware;

public class BR {
  public static final int _all = 0;
  public static final int viewModel = 26;
}
