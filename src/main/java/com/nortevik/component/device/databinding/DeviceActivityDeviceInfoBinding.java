/*
 * Declares the device-info binding type, which exposes a toolbar, an ImageView and seven
 * AppCompatTextView fields as public final views, plus a DeviceInfoModel slot. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores the
 * named views.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.setting.device.info.DeviceInfoModel;
import com.nortevik.vesyncbase.widget.CustomerToolbar;

public abstract class DeviceActivityDeviceInfoBinding extends ViewDataBinding {
  public final ImageView deviceInfoIvWifiRssi;

  public final AppCompatTextView deviceInfoTvDeviceTime;

  public final AppCompatTextView deviceInfoTvFirmwareVersion;

  public final AppCompatTextView deviceInfoTvLocation;

  public final AppCompatTextView deviceInfoTvMac;

  public final AppCompatTextView deviceInfoTvTimeZone;

  public final AppCompatTextView deviceInfoTvWifi;

  public final AppCompatTextView deviceInfoTvWifiRssi;

  public final CustomerToolbar toolbar;

  /**
   * Starts null because the constructor never assigns it.
   */
  public DeviceInfoModel mViewModel;

  /**
   * Arguments are positional, so callers must pass views in exactly this parameter order. Each
   * named view lands in the public final field of the same name, set once here.
   */
  public DeviceActivityDeviceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deviceInfoIvWifiRssi, AppCompatTextView unboundTextView1,
      AppCompatTextView deviceInfoTvDeviceTime, AppCompatTextView unboundTextView2,
      AppCompatTextView deviceInfoTvFirmwareVersion,
      AppCompatTextView deviceInfoTvLocation, AppCompatTextView deviceInfoTvMac,
      AppCompatTextView deviceInfoTvTimeZone, AppCompatTextView deviceInfoTvWifi,
      AppCompatTextView deviceInfoTvWifiRssi, CustomerToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfoIvWifiRssi = deviceInfoIvWifiRssi;
    this.deviceInfoTvDeviceTime = deviceInfoTvDeviceTime;
    this.deviceInfoTvFirmwareVersion = deviceInfoTvFirmwareVersion;
    this.deviceInfoTvLocation = deviceInfoTvLocation;
    this.deviceInfoTvMac = deviceInfoTvMac;
    this.deviceInfoTvTimeZone = deviceInfoTvTimeZone;
    this.deviceInfoTvWifi = deviceInfoTvWifi;
    this.deviceInfoTvWifiRssi = deviceInfoTvWifiRssi;
    this.toolbar = toolbar;
  }
}
