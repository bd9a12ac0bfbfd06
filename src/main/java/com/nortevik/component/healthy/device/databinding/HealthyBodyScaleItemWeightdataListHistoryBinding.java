/*
 * Holds direct references to the views of one weight history list row, so callers can fill in
 * time, weight, body fat and unit text without looking views up by id. A generated implementation
 * passes every view into the constructor, and only eleven of them are kept as public final fields.
 * The rest, such as the item content layout, the select icon and the container layouts, are
 * accepted and dropped.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesyncbase.widget.SupportFontText;

public abstract class HealthyBodyScaleItemWeightdataListHistoryBinding extends ViewDataBinding {

  public final ImageView ivArrow;

  public final TextView percentTv;

  public final RelativeLayout rlHistory;

  public final RelativeLayout rlZeroCurrentMode;

  public final SupportFontText tvBodyFat;

  public final TextView tvRightTypeName;

  public final TextView tvTime;

  public final TextView tvTimeUnit;

  public final SupportFontText tvWeight;

  public final TextView tvWeightUnit;

  public final View vDividerLine2;

  /**
   * Parameter order must match the order in which the implementation passes its binding slots; the
   * three leading values go straight to ViewDataBinding.
   */
  public HealthyBodyScaleItemWeightdataListHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemContent, ImageView ivArrow,
      AppCompatImageView ivSelect, RelativeLayout llBodyFatOrBmiContainer,
      RelativeLayout llTimeContainer, RelativeLayout llWeightInfoContainer,
      TextView percentTv, RelativeLayout rlHistory, RelativeLayout rlZeroCurrentMode,
      TextView textView12, SupportFontText tvBodyFat, TextView tvRightTypeName, TextView tvTime,
      TextView tvTimeUnit, SupportFontText tvWeight, TextView tvWeightUnit, View vDividerLine1,
      View vDividerLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.percentTv = percentTv;
    this.rlHistory = rlHistory;
    this.rlZeroCurrentMode = rlZeroCurrentMode;
    this.tvBodyFat = tvBodyFat;
    this.tvRightTypeName = tvRightTypeName;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    this.vDividerLine2 = vDividerLine2;
  }
}
