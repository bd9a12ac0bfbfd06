/*
 * Declares the binding for the network-configuring screen of the add-device flow. It holds the
 * four views whose content follows view-model state: the progress text, the connecting and failed
 * panels, and the device image. It also holds the two view-model variables. A subclass keeps the
 * dirty flags and writes values into those views; callers set view models through the subclass
 * setters and read the main model back with getMainViewModel.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;

public abstract class DeviceFragmentAddDeviceNetworkConfiguraingBinding extends ViewDataBinding {
  @NonNull
  public final TextView configProgress;

  @NonNull
  public final ConstraintLayout connectingLayout;

  @NonNull
  public final ConstraintLayout failedLayout;

  @NonNull
  public final ImageView imgDevice;

  @Bindable
  public AddDeviceMainViewModel mMainViewModel;

  @Bindable
  public AddDeviceViewModel mAddDeviceViewModel;

  /**
   * Receives every view that mapBindings found in the layout, but keeps as fields only the four
   * that bound expressions write to. _localFieldCount is the number of observable slots the base
   * class tracks for this binding.
   */
  public DeviceFragmentAddDeviceNetworkConfiguraingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout animationLayout, LottieAnimationView animationView,
      AppCompatButton btExit, AppCompatButton btRestart, TextView configProgress,
      ConstraintLayout connectingLayout, ConstraintLayout failedLayout, ImageView imgDevice,
      ImageView ivTip1, ImageView ivTip2, Toolbar toolbar, TextView tvDummy1, TextView tvDummy2,
      TextView tvGetSupport, TextView tvTip1, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configProgress = configProgress;
    this.connectingLayout = connectingLayout;
    this.failedLayout = failedLayout;
    this.imgDevice = imgDevice;
  }

  public AddDeviceMainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setMainViewModel(@Nullable AddDeviceMainViewModel mainViewModel);
}
