/*
 * Abstract binding for the oven working screen. The constructor receives the layout's views in a
 * fixed positional order and keeps thirteen of them as public final fields, including the cook
 * title, time, preheating temperature texts and the hot-wind icon. It hands the component, root
 * and local field count to ViewDataBinding first, then stores each kept view. The OvenViewModel
 * reference is held in a separate mutable field.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.viewmodel.OvenViewModel;

public abstract class OvenActivityWorkingBinding extends ViewDataBinding {

  /**
   * Not assigned by the constructor, so it stays null until set elsewhere; readers must handle
   * null before a model is supplied.
   */
  public OvenViewModel mOvenViewModel;
  public final androidx.appcompat.widget.AppCompatImageView ivHotWind;
  public final android.widget.LinearLayout llDown;
  public final android.widget.LinearLayout llNor;
  public final android.widget.LinearLayout llUp;
  public final android.widget.LinearLayout rlHomeParent;
  public final android.widget.TextView tvCookPause;
  public final android.widget.TextView tvCookPreheatingTemp;
  public final android.widget.TextView tvCookPreheatingTempUnit;
  public final android.widget.TextView tvCookTime;
  public final android.widget.TextView tvCookTitle;
  public final android.widget.TextView tvDoorOpen;
  public final androidx.appcompat.widget.AppCompatImageView tvLight;
  public final android.widget.TextView tvNormalUnit;
  /**
   * Views arrive by position, and many share the TextView type, so a caller that swaps two
   * arguments still compiles but wires the wrong views; the order of the 32 view arguments must
   * match the caller's casts.
   */
  public OvenActivityWorkingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatButton btnRight
    , androidx.appcompat.widget.AppCompatButton btnLeft
    , androidx.constraintlayout.widget.ConstraintLayout clContent
    , android.widget.FrameLayout flContent
    , androidx.constraintlayout.widget.Guideline glTop
    , androidx.appcompat.widget.AppCompatImageView ivHotWind
    , android.widget.LinearLayout llDown
    , android.widget.LinearLayout llNor
    , android.widget.LinearLayout llUp
    , com.airbnb.lottie.LottieAnimationView preheat
    , com.airbnb.lottie.LottieAnimationView progress
    , android.widget.LinearLayout rlHomeParent
    , androidx.recyclerview.widget.RecyclerView rvStages
    , androidx.appcompat.widget.Toolbar toolbarAction
    , android.widget.LinearLayout top
    , android.widget.TextView tvCookPause
    , android.widget.TextView tvCookPreheatingTemp
    , android.widget.TextView tvCookPreheatingTempUnit
    , android.widget.TextView tvCookTime
    , android.widget.TextView tvCookTitle
    , android.widget.TextView tvDoorOpen
    , android.widget.TextView tvDown
    , android.widget.TextView tvDownUnit
    , androidx.appcompat.widget.AppCompatImageView tvLight
    , android.widget.TextView tvMode
    , android.widget.TextView tvNor
    , android.widget.TextView tvNormalUnit
    , android.widget.TextView tvProgramCook
    , android.widget.TextView tvProgrammingRemaining
    , androidx.appcompat.widget.AppCompatTextView tvTemp
    , android.widget.TextView tvTempUnit
    , android.widget.TextView tvTitle
  ) {
    // The superclass must be initialised before any field assignment; _localFieldCount sizes its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHotWind = ivHotWind;
    this.llDown = llDown;
    this.llNor = llNor;
    this.llUp = llUp;
    this.rlHomeParent = rlHomeParent;
    this.tvCookPause = tvCookPause;
    this.tvCookPreheatingTemp = tvCookPreheatingTemp;
    this.tvCookPreheatingTempUnit = tvCookPreheatingTempUnit;
    this.tvCookTime = tvCookTime;
    this.tvCookTitle = tvCookTitle;
    this.tvDoorOpen = tvDoorOpen;
    this.tvLight = tvLight;
    this.tvNormalUnit = tvNormalUnit;
  }
}
