/*
 * Declares the title bar binding: six views are kept as public fields, plus the title text and
 * connection status that the implementation turns into view updates through the two abstract
 * setters. Other views, such as the extra icon, the red dot and the setting container, are passed
 * to the constructor but not kept.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HealthyBodyScaleMainTitleBarBinding extends ViewDataBinding {

  public final ConstraintLayout constraintLayoutTitle;

  public final ImageButton iconReturn;

  public final ImageButton iconSetting;

  public final TextView tvStatus;

  public final LottieAnimationView tvStatusLottie;

  public final TextView tvTitle;

  public String mTitle;

  /**
   * Holds the last value passed to setStatus; the implementation reads it when it rebinds the
   * status text and animation.
   */
  public boolean mStatus;

  public HealthyBodyScaleMainTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutTitle, ImageButton iconExtra,
      ImageButton iconReturn, ImageButton iconSetting, ImageView ivSettingRedDot,
      RelativeLayout rlSetting, TextView tvStatus, LottieAnimationView tvStatusLottie,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.iconReturn = iconReturn;
    this.iconSetting = iconSetting;
    this.tvStatus = tvStatus;
    this.tvStatusLottie = tvStatusLottie;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(String title);

  public abstract void setStatus(boolean status);
}
