/*
 * Two menu-name constants with adjacent int ids, 2131689472 and 2131689473.
 */
package com.nortevik.component.healthy.device;

public final class R$menu {
  public static final int healthy_menu_fab_baby_mode = 2131689472;

  public static final int ucrop_menu_activity = 2131689473;
}
