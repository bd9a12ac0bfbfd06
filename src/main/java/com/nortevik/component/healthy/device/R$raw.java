/*
 * Single raw-resource id constant, 2131951616, copied wherever code reads it.
 */
package com.nortevik.component.healthy.device;

public final class R$raw {
  public static final int recipe_detail_grade_star = 2131951616;
}
