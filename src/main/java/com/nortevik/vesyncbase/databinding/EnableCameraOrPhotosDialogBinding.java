/*
 * Declares the binding type for the camera-or-photos dialog layout, keeping only llCameraOrPhoto
 * as a field. The constructor is handed the switch, loading and done icons and their layouts, but
 * discards them, so those views cannot be reached through this type.
 */
package com.nortevik.vesyncbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EnableCameraOrPhotosDialogBinding extends ViewDataBinding {
  public final LinearLayout llCameraOrPhoto;

  public EnableCameraOrPhotosDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraDone, LinearLayout cameraLayout,
      ImageView cameraLoading, ImageView cameraSwitch, LinearLayout llCameraOrPhoto,
      LinearLayout llClose, LinearLayout photoLayout, RelativeLayout photoPermissionLayout,
      ImageView photoPermisssionDone, ImageView photoPermisssionLoading,
      ImageView photoPermisssionSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCameraOrPhoto = llCameraOrPhoto;
  }
}
