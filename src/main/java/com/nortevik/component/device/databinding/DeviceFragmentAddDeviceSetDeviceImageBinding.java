/*
 * Declares the binding for the screen that sets a device image. It exposes the root
 * ConstraintLayout as connectingLayout and holds the main view model for getMainViewModel. The
 * constructor receives the save button, photo frame, two icons and toolbar but stores none of
 * them.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;

public abstract class DeviceFragmentAddDeviceSetDeviceImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout connectingLayout;

  public DeviceFragmentAddDeviceSetDeviceImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btSave, ConstraintLayout connectingLayout,
      FrameLayout flPhoto, ImageView iconDevice, ImageView iconPhoto, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectingLayout = connectingLayout;
  }

  protected AddDeviceMainViewModel mMainViewModel;

  public AddDeviceMainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setMainViewModel(@Nullable AddDeviceMainViewModel mainViewModel);
}
