/*
 * Holds the int ID that MenuInflater.inflate uses to find one menu resource.
 */
package com.nortevik.component.recipe;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689473;
}
