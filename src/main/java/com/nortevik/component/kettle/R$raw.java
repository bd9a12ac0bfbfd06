/*
 * Holds one raw resource ID, 2131951616, as a compile-time int constant.
 */
package com.nortevik.component.kettle;

public final class R$raw {
  public static final int recipe_detail_grade_star = 2131951616;
}
