/*
 * Declares the typed views of a body-scale user guide screen: two gender choice panels, birthday,
 * height and weight rows, a low-age tip, a next-step button and an included toolbar with its own
 * binding. The concrete subclass passes each located view to the constructor. It drives the bound
 * values from mViewModel, which it assigns when the view model variable is set.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.bodyscale.ui.guide.vm.BodyScaleUserGuideVM;
import com.nortevik.vesyncbase.widget.SupportFontText;

public abstract class HealthyBodyScaleActivityUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final HealthyBodyScaleToolbarMvvmBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final SupportFontText tvFemale;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvLowAgeTip;

  @NonNull
  public final SupportFontText tvMale;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Stays null until the subclass's setViewModel runs; until then the bindings read no view model
   * values.
   */
  public BodyScaleUserGuideVM mViewModel;

  public HealthyBodyScaleActivityUserGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFemale, ConstraintLayout clMale,
      AppCompatImageView ivArrow, AppCompatImageView ivArrowBirthday,
      AppCompatImageView ivArrowHeight, RelativeLayout rlBirthday, RelativeLayout rlHeight,
      RelativeLayout rlWeight, HealthyBodyScaleToolbarMvvmBinding toolbar,
      AppCompatTextView tvBirthday, SupportFontText tvFemale, AppCompatTextView tvHeight,
      AppCompatImageView tvIconBirthday, AppCompatImageView tvIconHeight,
      AppCompatImageView tvIconWeight, AppCompatTextView tvLowAgeTip, SupportFontText tvMale,
      TextView tvNextStep, AppCompatTextView tvTips, AppCompatTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFemale = clFemale;
    this.clMale = clMale;
    this.rlBirthday = rlBirthday;
    this.rlHeight = rlHeight;
    this.rlWeight = rlWeight;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so rebind requests raised by the toolbar go
    // through this binding rather than being scheduled on their own.
    setContainedBinding(this.toolbar);
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvHeight = tvHeight;
    this.tvLowAgeTip = tvLowAgeTip;
    this.tvMale = tvMale;
    this.tvNextStep = tvNextStep;
    this.tvWeight = tvWeight;
  }
}
