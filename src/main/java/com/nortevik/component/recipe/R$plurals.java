/*
 * Holds one plurals ID, read through Resources.getQuantityString with a count.
 */
package com.nortevik.component.recipe;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;
}
