/*
 * Holds the int ID of one raw resource, opened as an unprocessed stream.
 */
package com.nortevik.component.firmware;

public final class R$raw {
    public static final int recipe_detail_grade_star = 2131951616;
}
