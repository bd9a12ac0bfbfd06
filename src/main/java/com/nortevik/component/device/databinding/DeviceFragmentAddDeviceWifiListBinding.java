/*
 * Declares the binding base for the Wi-Fi list screen. The constructor takes the list, refresh
 * button, swipe container, toolbar, tip texts and alpha view, but forwards only the binding
 * component, root and field count. The main view model is held in mMainViewModel and read back
 * through getMainViewModel.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;

public abstract class DeviceFragmentAddDeviceWifiListBinding extends ViewDataBinding {

  public DeviceFragmentAddDeviceWifiListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View alphaView, AppCompatImageButton btRefresh,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, AppCompatTextView tvSelectWifiTip,
      AppCompatTextView tvWifiNotFind, RecyclerView wifiList) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected AddDeviceMainViewModel mMainViewModel;

  public AddDeviceMainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Subclasses decide how the model is stored and whether storing it triggers a rebind.
   */
  public abstract void setMainViewModel(
      AddDeviceMainViewModel mainViewModel);
}
