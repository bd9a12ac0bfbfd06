/*
 * Holds one raw constant, which javac inlines at compile time into any class that references it.
 */
package com.nortevik.component.kitchen;

public final class R$raw {
    public static final int recipe_detail_grade_star = 2131951616;
}
