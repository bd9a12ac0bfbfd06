/*
 * Holds the int ID of ucrop_menu_activity, the only menu constant here.
 */
package com.nortevik.component.device;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689473;
}
