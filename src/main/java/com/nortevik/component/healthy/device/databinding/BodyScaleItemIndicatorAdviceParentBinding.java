/*
 * Abstract data binding for the advice parent item layout. It exposes the arrow image, the title
 * row container and the title text as final fields. The generated subclass supplies them, with the
 * row container serving as the layout root.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BodyScaleItemIndicatorAdviceParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlAdviceTitle;

  @NonNull
  public final TextView tvTitle;

  public BodyScaleItemIndicatorAdviceParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, RelativeLayout rlAdviceTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rlAdviceTitle = rlAdviceTitle;
    this.tvTitle = tvTitle;
  }
}
