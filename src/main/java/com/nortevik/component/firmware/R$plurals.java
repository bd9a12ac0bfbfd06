/*
 * Holds the int ID of one plurals resource, which Android resolves against a count.
 */
package com.nortevik.component.firmware;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;
}
