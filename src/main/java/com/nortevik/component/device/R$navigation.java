/*
 * Holds int IDs for two navigation graph resources, both compile-time constants.
 */
package com.nortevik.component.device;

public final class R$navigation {
    public static final int device_navigation_add_device = 2131820545;
    public static final int device_navigation_address_select = 2131820546;
}
