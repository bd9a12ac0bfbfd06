/*
 * Resource ID of the single raw resource: type byte 0x13, entry zero.
 */
package com.nortevik.component.account;

public final class R$raw {
    public static final int recipe_detail_grade_star = 0x7f130000;
}
