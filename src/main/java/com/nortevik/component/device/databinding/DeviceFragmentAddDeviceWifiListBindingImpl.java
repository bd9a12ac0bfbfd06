/*
 * Builds the concrete binding for the Wi-Fi list layout. mapBindings fills an eight-slot array:
 * slot 0 is the root ConstraintLayout, kept as mboundView0, and slots 1 to 7 come from
 * sViewsWithIds. The constructor casts those slots to the toolbar, refresh button, tip texts,
 * swipe container, list and alpha view. setMainViewModel stores the model for getMainViewModel but
 * marks no flag, so that call starts no rebind.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;

public class DeviceFragmentAddDeviceWifiListBindingImpl extends DeviceFragmentAddDeviceWifiListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.bt_refresh, 2);
    sViewsWithIds.put(R.id.tv_select_wifi_tip, 3);
    sViewsWithIds.put(R.id.tv_wifi_not_find, 4);
    sViewsWithIds.put(R.id.swipe_container, 5);
    sViewsWithIds.put(R.id.wifi_list, 6);
    sViewsWithIds.put(R.id.alpha_view, 7);
  }

  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public DeviceFragmentAddDeviceWifiListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the root slot plus the seven IDs mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DeviceFragmentAddDeviceWifiListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order. bindings[7] (alpha_view)
    // comes first, then bindings[2] (bt_refresh), bindings[5], bindings[1], bindings[3],
    // bindings[4] and bindings[6].
    super(bindingComponent, root, 0,(View) bindings[7], (AppCompatImageButton) bindings[2], (SwipeRefreshLayout) bindings[5], (Toolbar) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (RecyclerView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is nonzero, so hasPendingBindings reports true until executeBindings runs.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown IDs fall through and return false. A value under addDeviceViewModel is accepted, but
    // its setter keeps nothing.
    if (BR.mainViewModel == variableId) {
      setMainViewModel((AddDeviceMainViewModel) variable);
    }
    else if (BR.addDeviceViewModel == variableId) {
      setAddDeviceViewModel((AddDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(AddDeviceMainViewModel MainViewModel) {
    // Only the field is written; the flags and rebinding are left untouched, so this call does not
    // change the views.
    this.mMainViewModel = MainViewModel;
  }
  public void setAddDeviceViewModel(AddDeviceViewModel AddDeviceViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no bound expressions, a bind pass only resets the flags to 0.
      mDirtyFlags = 0;
    }
  }
}
