/*
 * Declares typed references to the program cooking screen's views and a slot for the bound
 * ProgramsViewModel. AirfryFragmentProgramCookingBindingImpl supplies the views and holds the
 * logic that keeps them in step with the model.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.kitchen.ui.airfry.ProgramsViewModel;
import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class AirfryFragmentProgramCookingBinding extends ViewDataBinding {
  public final LinearLayout airFryerLinearlayout;

  public final AppCompatButton btnStartCook;

  public final AppCompatImageView ivAlert;

  public final RecyclerView recyclerView;

  public final SwitchButton sbPreheat;

  public final CustomerToolbar toolbar;

  public final AppCompatTextView tvAllTime;

  public final AppCompatTextView tvEdit;

  /**
   * Set only through the subclass setter. It is null until a model is bound, and the subclass then
   * treats every flag as false.
   */
  public ProgramsViewModel mProgramViewModel;

  public AirfryFragmentProgramCookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout airFryerLinearlayout, AppCompatButton btnStartCook,
      AppCompatImageView ivAlert, RecyclerView recyclerView, RelativeLayout rlOvenUnit,
      SwitchButton sbPreheat, CustomerToolbar toolbar, AppCompatTextView tvAllTime,
      AppCompatTextView tvEdit) {
    // _localFieldCount tells the base class how many observable slots to reserve.
    // AirfryFragmentProgramCookingBindingImpl passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned exactly once here, because the fields are final.
    this.airFryerLinearlayout = airFryerLinearlayout;
    this.btnStartCook = btnStartCook;
    this.ivAlert = ivAlert;
    this.recyclerView = recyclerView;
    this.sbPreheat = sbPreheat;
    this.toolbar = toolbar;
    this.tvAllTime = tvAllTime;
    this.tvEdit = tvEdit;
  }
}
