/*
 * Maps the single menu name to the int constant 2131689473.
 */
package com.nortevik.component.kitchen;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689473;
}
