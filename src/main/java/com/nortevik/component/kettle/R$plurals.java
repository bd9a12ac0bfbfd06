/*
 * Holds one plurals resource ID, 2131886080, as a compile-time int constant.
 */
package com.nortevik.component.kettle;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131886080;
}
