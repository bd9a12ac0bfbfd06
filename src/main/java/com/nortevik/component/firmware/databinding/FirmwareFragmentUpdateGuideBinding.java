/*
 * Declares the view fields and the GuideViewModel slot for the update-guide screen's binding; the
 * subclass locates the views, registers the observables and writes the views.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.firmware.fragment.viewmodel.GuideViewModel;
import com.nortevik.component.firmware.view.BleUpdateAnimView;
import com.nortevik.component.firmware.view.WifiUpdateAnimView;

public abstract class FirmwareFragmentUpdateGuideBinding extends ViewDataBinding {

  /**
   * Set through the subclass's setViewModel. Until then it is null and the bindings use default
   * values.
   */
  public GuideViewModel mViewModel;
  // views
  public final BleUpdateAnimView firmwareBleupdateAnimation;
  public final AppCompatButton firmwareBtnUpdate;
  public final WifiUpdateAnimView firmwareUpdateAnimation;
  public final Toolbar toolbar;

  /**
   * localFieldCount tells the base class how many observables the subclass can register.
   */
  public FirmwareFragmentUpdateGuideBinding(Object bindingComponent, View root, int localFieldCount
    , BleUpdateAnimView firmwareBleupdateAnimation
    , AppCompatButton firmwareBtnUpdate
    , WifiUpdateAnimView firmwareUpdateAnimation
    , Toolbar toolbar
    , AppCompatTextView tvFirmwareUpdateFirmware
    ) {
      super(bindingComponent, root, localFieldCount);
        this.firmwareBleupdateAnimation = firmwareBleupdateAnimation;
        this.firmwareBtnUpdate = firmwareBtnUpdate;
        this.firmwareUpdateAnimation = firmwareUpdateAnimation;
        this.toolbar = toolbar;
  }

}
