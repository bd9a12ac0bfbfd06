/*
 * Declares the views and the view model that the BLE firmware update screen's binding exposes.
 * FragmentBleUpdateFirmwareBindingImpl maps the layout and passes every mapped view into this
 * constructor. The constructor stores five of them as public final fields and does not keep the
 * labels, note texts or images.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.firmware.fragment.viewmodel.BleUpdateFirmwareViewModel;
import com.nortevik.component.firmware.view.BleUpdateAnimView;

public abstract class FragmentBleUpdateFirmwareBinding extends ViewDataBinding {
  public final AppCompatButton btnFirmwareUpdateDone;

  public final BleUpdateAnimView firmwareUpdateAnimation;

  public final Toolbar toolbar;

  public final AppCompatTextView tvFirmwareUpdateBetter;

  public final RelativeLayout updateFailNoteLayaout;

  /**
   * Holds the last value passed to setViewModel in the subclass. It is read once at the start of
   * each binding pass and may be null.
   */
  public BleUpdateFirmwareViewModel mViewModel;

  public FragmentBleUpdateFirmwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluetoothLabelImg, AppCompatButton btnFirmwareUpdateDone,
      BleUpdateAnimView firmwareUpdateAnimation, ImageView internetLabelImg,
      TextView noteTitle, Toolbar toolbar, TextView tvBluetoothNote,
      AppCompatTextView tvFirmwareUpdateBetter, TextView tvInternetNote,
      RelativeLayout updateFailNoteLayaout) {
    // The view arguments that are not assigned below exist only as constructor parameters, so
    // later code cannot reach them through this type.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirmwareUpdateDone = btnFirmwareUpdateDone;
    this.firmwareUpdateAnimation = firmwareUpdateAnimation;
    this.toolbar = toolbar;
    this.tvFirmwareUpdateBetter = tvFirmwareUpdateBetter;
    this.updateFailNoteLayaout = updateFailNoteLayaout;
  }
}
