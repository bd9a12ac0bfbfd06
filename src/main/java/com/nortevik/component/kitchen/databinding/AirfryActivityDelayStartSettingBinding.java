/*
 * Declares the binding type for the delay-start settings screen. Its constructor receives
 * seventeen views, among them a toolbar, two wheel pickers and a guideline, but keeps no field for
 * any of them.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker;

public abstract class AirfryActivityDelayStartSettingBinding extends ViewDataBinding {
  public AirfryActivityDelayStartSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView airFryerTextview2, TextView airFryerTextview5,
      Guideline guideline3, ImageView ivNode, TextView line1, TextView line2,
      AppCompatButton rlSetSchedule, CustomerToolbar toolbar, TextView tvMargin, TextView tvNode,
      TextView tvRecipeName, TextView tvStartTime, TextView tvTimeHm, TextView tvZero, View view,
      WheelPicker wvHour, WheelPicker wvMin) {
    // Only the binding component, the root and the local field count reach ViewDataBinding; the
    // view arguments go no further.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
