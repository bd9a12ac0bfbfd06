package com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton.helper;

/**
 * A callback interface that responds to the event that menu is expanded or collapsed.
 */

public interface OnFABMenuShowListener {
  /**
   * Notifies a parent menu expanded or collapsed.
   *
   * @param isExpanded {@code true} means isExpanded, otherwise is {@code false}.
   * @param isImmediate whether expand animation is immediately when expanding
   */
  void onMenuShowHide(Boolean isExpanded, Boolean isImmediate);
}
