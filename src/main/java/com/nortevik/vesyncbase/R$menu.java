/*
 * Holds the single menu resource identifier as a compile-time constant inlined into callers.
 */
package com.nortevik.vesyncbase;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689473;
}
