/*
 * Holds the single menu resource ID, 2131689473, as a compile-time int constant.
 */
package com.nortevik.component.kettle;

public final class R$menu {
  public static final int ucrop_menu_activity = 2131689473;
}
