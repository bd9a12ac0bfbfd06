/*
 * Holds the single menu resource ID, type byte 0x0f, entry zero.
 */
package com.nortevik.component.account;

public final class R$menu {
    public static final int ucrop_menu_activity = 0x7f0f0001;
}
