/*
 * Declares the binding type for a program-cooking screen, with final fields for a container
 * layout, the start-cook button, an alert icon and two text views, and a field for the program
 * view model. The constructor takes the inflated views from a concrete subclass and assigns them
 * to these fields.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel;
import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class OvenFragmentProgramCookingBinding extends ViewDataBinding {
  /**
   * Not final, so it can be replaced after construction; it stays null until something assigns it.
   */
  public OvenProgramViewModel mProgramViewModel;

  @NonNull
  public final LinearLayout airFryerLinearlayout;

  @NonNull
  public final AppCompatButton btnStartCook;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatTextView tvAllTime;

  @NonNull
  public final AppCompatTextView tvEdit;

  public OvenFragmentProgramCookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout airFryerLinearlayout, AppCompatButton btnStartCook,
      AppCompatImageView ivAlert, RecyclerView programCookingStepList,
      RelativeLayout programCookingStepRl, SwitchButton sbAuto,
      CustomerToolbar toolbarProgramCooking, AppCompatTextView tvAllTime, AppCompatTextView tvAuto,
      AppCompatTextView tvEdit) {
    // The local field count is passed straight to the base class, which reserves that many
    // observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.airFryerLinearlayout = airFryerLinearlayout;
    this.btnStartCook = btnStartCook;
    this.ivAlert = ivAlert;
    this.tvAllTime = tvAllTime;
    this.tvEdit = tvEdit;
  }
}
