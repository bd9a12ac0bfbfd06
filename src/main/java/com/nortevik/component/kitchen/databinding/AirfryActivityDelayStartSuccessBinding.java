/*
 * Declares the binding type for the delay-start success screen, whose constructor takes eight
 * views, among them a Lottie animation and two buttons, and hands only the root, component and
 * field count to ViewDataBinding.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.vesyncbase.widget.CustomerToolbar;

public abstract class AirfryActivityDelayStartSuccessBinding extends ViewDataBinding {
  public AirfryActivityDelayStartSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnStartNow, Guideline guideline3,
      LottieAnimationView lottiePreheatStatus, CustomerToolbar toolbar, AppCompatButton tvCancel,
      TextView tvRecipeName, TextView tvStartTime, TextView tvTimeHm) {
    // None of the view arguments is kept in a field.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
