/*
 * Holds one raw resource ID, opened as a stream through Resources.openRawResource.
 */
package com.nortevik.component.recipe;

public final class R$raw {
    public static final int recipe_detail_grade_star = 2131951616;
}
