/*
 * Base binding type for the change-name screen: it holds the tip text view, the device-name edit
 * text and the toolbar, along with the ChangeDeviceNameModel that the implementing class reads
 * while binding.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.setting.device.name.ChangeDeviceNameModel;
import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.nortevik.vesyncbase.widget.RightClickClearContentEditText;

public abstract class DeviceActivityChangeNameBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView deviceTvChangeNameTip;

  @NonNull
  public final RightClickClearContentEditText etDeviceName;

  @NonNull
  public final CustomerToolbar toolbar;

  public DeviceActivityChangeNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deviceTvChangeNameTip,
      RightClickClearContentEditText etDeviceName, CustomerToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceTvChangeNameTip = deviceTvChangeNameTip;
    this.etDeviceName = etDeviceName;
    this.toolbar = toolbar;
  }

  /**
   * Written by the subclass's setViewModel and read both in executeBindings and in the edit text's
   * inverse listener; when it is null, the views keep their default values.
   */
  @Nullable
  public ChangeDeviceNameModel mViewModel;

}
