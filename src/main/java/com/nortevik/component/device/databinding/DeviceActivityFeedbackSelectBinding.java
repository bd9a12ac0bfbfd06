/*
 * Abstract binding for the feedback selection screen, giving final references to its list, toolbar
 * and title views, each set once from the constructor arguments.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceActivityFeedbackSelectBinding extends ViewDataBinding {
  public final RecyclerView rvFeedbackSelect;

  public final Toolbar toolbar;

  public final TextView tvSelectTitle;

  /**
   * The views arrive in the order the concrete binding passes them, and none is checked for null.
   */
  public DeviceActivityFeedbackSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFeedbackSelect, Toolbar toolbar,
      TextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedbackSelect = rvFeedbackSelect;
    this.toolbar = toolbar;
    this.tvSelectTitle = tvSelectTitle;
  }
}
