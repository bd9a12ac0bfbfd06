/*
 * Holds two navigation constants, 2131820544 and 2131820549, whose values are not consecutive.
 */
package com.nortevik.component.kitchen;

public final class R$navigation {
    public static final int air_fry_program_nav = 2131820544;
    public static final int oven_navigation_program_cook = 2131820549;
}
