/*
 * Holds one int ID for a raw resource, readable through Resources.openRawResource.
 */
package com.nortevik.component.device;

public final class R$raw {
    public static final int recipe_detail_grade_star = 2131951616;
}
