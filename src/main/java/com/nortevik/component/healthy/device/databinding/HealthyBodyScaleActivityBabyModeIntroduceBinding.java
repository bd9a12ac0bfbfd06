/*
 * Abstract data binding for the baby-mode introduction screen. It holds the enter button, the
 * included toolbar binding and the BabyModeViewModel variable. The constructor receives nine views
 * but keeps only the button and the toolbar. Registering the toolbar as a contained binding routes
 * the toolbar's rebind requests through this binding.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.bodyscale.ui.babymode.vm.BabyModeViewModel;

public abstract class HealthyBodyScaleActivityBabyModeIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btEnterBabyMode;

  @NonNull
  public final HealthyBodyScaleToolbarMvvmBinding toolbar;

  /**
   * Set through setBabyModeViewModel in the subclass; it stays null until then, and
   * executeBindings handles that null.
   */
  public BabyModeViewModel mBabyModeViewModel;

  public HealthyBodyScaleActivityBabyModeIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btEnterBabyMode, AppCompatImageView iconNote,
      AppCompatImageView ivBabyModeImg, HealthyBodyScaleToolbarMvvmBinding toolbar,
      AppCompatTextView tvBabyModeDes, AppCompatTextView tvBabyModeIntroduceTitle,
      AppCompatTextView tvBabyModeNote, AppCompatTextView tvMoreTips,
      ConstraintLayout tvMoreTipsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEnterBabyMode = btEnterBabyMode;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }
}
