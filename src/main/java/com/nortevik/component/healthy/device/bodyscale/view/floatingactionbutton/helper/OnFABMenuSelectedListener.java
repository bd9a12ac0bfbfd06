package com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton.helper;

import android.view.View;

/**
 * A callback interface that responds to the event that a child menu has been selected.
 */

public interface OnFABMenuSelectedListener {
  /**
   * Notifies a child menu being tapped.
   *
   * @param view the tapped view
   * @param position the position of the tapped menu item
   */
  void onMenuItemSelected(View view, int position);
}
