/*
 * Holds the single raw resource identifier as a compile-time constant inlined into callers.
 */
package com.nortevik.vesyncbase;

public final class R$raw {
    public static final int recipe_detail_grade_star = 2131951616;
}
