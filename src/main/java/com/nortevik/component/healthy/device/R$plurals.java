/*
 * One compile-time int constant, 2131886080, holding a plurals resource id.
 */
package com.nortevik.component.healthy.device;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131886080;
}
