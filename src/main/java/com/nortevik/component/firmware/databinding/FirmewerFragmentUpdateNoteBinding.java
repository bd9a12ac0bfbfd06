/*
 * Holds typed references to four views: a button, a toolbar, a release-note text view and a
 * version-compare text view. It also holds a bindable NoteViewModel. A concrete subclass maps the
 * inflated layout and passes the views to this constructor, which gives the root and the
 * observable count to ViewDataBinding.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.firmware.fragment.viewmodel.NoteViewModel;

public abstract class FirmewerFragmentUpdateNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFirmwareUpdate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFirmwareReleaseNote;

  @NonNull
  public final AppCompatTextView tvFirmwareVersionCompare;

  /**
   * Assigned by the subclass's setViewModel, which also marks the model dirty and requests a
   * rebind.
   */
  @Bindable
  public NoteViewModel mViewModel;

  public FirmewerFragmentUpdateNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFirmwareUpdate, Toolbar toolbar,
      AppCompatTextView tvFirmwareReleaseNote, AppCompatTextView tvFirmwareReleaseNoteTitle,
      AppCompatTextView tvFirmwareUpdateFirmware, AppCompatTextView tvFirmwareVersionCompare) {
    // The superclass records the root view and sizes its listener table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirmwareUpdate = btnFirmwareUpdate;
    this.toolbar = toolbar;
    this.tvFirmwareReleaseNote = tvFirmwareReleaseNote;
    this.tvFirmwareVersionCompare = tvFirmwareVersionCompare;
  }
}
