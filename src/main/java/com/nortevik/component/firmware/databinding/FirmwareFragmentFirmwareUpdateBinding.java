/*
 * Holds typed references to a done button, a WifiUpdateAnimView, a toolbar and a text view, plus a
 * bindable UpdateFirmwareViewModel. A concrete subclass finds these views in the inflated layout.
 * It passes them to the constructor together with the root and its count of observable slots.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.firmware.fragment.viewmodel.UpdateFirmwareViewModel;
import com.nortevik.component.firmware.view.WifiUpdateAnimView;

public abstract class FirmwareFragmentFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFirmwareUpdateDone;

  @NonNull
  public final WifiUpdateAnimView firmwareUpdateAnimation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFirmwareUpdateBetter;

  /**
   * Holds the model that a subclass's binding pass reads when it updates the views.
   */
  @Bindable
  public UpdateFirmwareViewModel mViewModel;

  public FirmwareFragmentFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFirmwareUpdateDone,
      WifiUpdateAnimView firmwareUpdateAnimation, Toolbar toolbar,
      AppCompatTextView tvFirmwareUpdateBetter) {
    // The superclass records the root view and sizes its listener table from _localFieldCount, one
    // entry per observable the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirmwareUpdateDone = btnFirmwareUpdateDone;
    this.firmwareUpdateAnimation = firmwareUpdateAnimation;
    this.toolbar = toolbar;
    this.tvFirmwareUpdateBetter = tvFirmwareUpdateBetter;
  }
}
