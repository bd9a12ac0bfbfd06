/*
 * Abstract data binding for the advice child item layout. It exposes the image and the content
 * text view as final fields that the generated subclass fills from its mapped view array, and it
 * holds no bound variables.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BodyScaleItemIndicatorAdviceChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvContent;

  public BodyScaleItemIndicatorAdviceChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvContent = tvContent;
  }
}
