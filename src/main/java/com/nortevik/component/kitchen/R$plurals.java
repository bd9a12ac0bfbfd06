/*
 * Holds one plurals constant, which can be used wherever a compile-time int is required.
 */
package com.nortevik.component.kitchen;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;
}
