/*
 * Holds the views of the manual input screen for weight, body fat, date and time, plus the nested
 * toolbar binding and the ManualInputVM variable. The generated implementation passes every view
 * to the constructor. The icon views are accepted but not kept as fields.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.bodyscale.ui.manualinput.vm.ManualInputVM;

public abstract class HealthyBodyScaleManualInputBinding extends ViewDataBinding {

  public final ConstraintLayout constraintLayout;

  public final RelativeLayout rlBodyFat;

  public final RelativeLayout rlDate;

  public final RelativeLayout rlTime;

  public final RelativeLayout rlWeight;

  /**
   * Binding of the included toolbar layout, so its views are reached through this field instead of
   * being looked up separately.
   */
  public final HealthyBodyScaleToolbarMvvmBinding toolbar;

  public final AppCompatTextView tvBodyFat;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvWeight;

  /**
   * Current view model for this layout; it stays null until one is assigned.
   */
  public ManualInputVM mViewModel;

  public HealthyBodyScaleManualInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView ivIcon1,
      AppCompatImageView ivIcon2, AppCompatImageView ivIcon3, AppCompatImageView ivIcon4,
      RelativeLayout rlBodyFat, RelativeLayout rlDate, RelativeLayout rlTime, RelativeLayout rlWeight,
      HealthyBodyScaleToolbarMvvmBinding toolbar, AppCompatTextView tvBodyFat,
      AppCompatTextView tvDate, AppCompatImageView ivIcon5, AppCompatImageView ivIcon6,
      AppCompatImageView ivIcon7, AppCompatImageView ivIcon8, AppCompatTextView tvTime,
      AppCompatTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.rlBodyFat = rlBodyFat;
    this.rlDate = rlDate;
    this.rlTime = rlTime;
    this.rlWeight = rlWeight;
    this.toolbar = toolbar;
    // Sets this binding as the toolbar binding's container, so a rebind requested by the toolbar
    // is routed through this outer binding.
    setContainedBinding(this.toolbar);
    this.tvBodyFat = tvBodyFat;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }
}
