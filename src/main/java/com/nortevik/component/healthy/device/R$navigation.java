/*
 * Two navigation-graph ids, 2131820547 and 2131820548, as compile-time int constants.
 */
package com.nortevik.component.healthy.device;

public final class R$navigation {
  public static final int healthy_calendar_select_nav_graph = 2131820547;

  public static final int healthy_weighting_nav_graph = 2131820548;
}
