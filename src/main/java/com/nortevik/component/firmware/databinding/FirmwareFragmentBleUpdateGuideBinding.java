/*
 * Holds typed references to a BleUpdateAnimView and a toolbar, plus a bindable GuideViewModel. A
 * concrete subclass locates the views in the inflated layout and passes them to this constructor.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.firmware.fragment.viewmodel.GuideViewModel;
import com.nortevik.component.firmware.view.BleUpdateAnimView;

public abstract class FirmwareFragmentBleUpdateGuideBinding extends ViewDataBinding {
  /**
   * Receives the animation state and the device image from the view model during the subclass's
   * binding pass.
   */
  @NonNull
  public final BleUpdateAnimView firmwareUpdateAnimation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned by the subclass's setViewModel, which marks bit 0x10 and requests a rebind.
   */
  @Bindable
  public GuideViewModel mViewModel;

  public FirmwareFragmentBleUpdateGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton firmwareBtnUpdate,
      BleUpdateAnimView firmwareUpdateAnimation, Toolbar toolbar,
      AppCompatTextView tvFirmwareUpdateFirmware) {
    // _localFieldCount sizes the superclass's listener table, one entry per observable slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.firmwareUpdateAnimation = firmwareUpdateAnimation;
    this.toolbar = toolbar;
  }
}
