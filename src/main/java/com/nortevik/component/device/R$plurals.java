/*
 * Holds one int ID for a plurals resource, usable with Resources.getQuantityString.
 */
package com.nortevik.component.device;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;
}
