/*
 * Declares the binding for the BLE update animation layout. It exposes the two radar views, the
 * device and status images, the path drawing box, the progress text and the warning image as
 * public fields. The constructor receives fourteen views, including layout, source and spacer
 * views, and stores only those seven.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.nortevik.component.firmware.view.PathDrawBox;
import com.nortevik.component.firmware.view.RadarView;

public abstract class ViewBleUpdateAnimBinding extends ViewDataBinding {
  public final RadarView deviceClientRadarview;

  public final ImageView deviceImg;

  public final ImageView imgStatus;

  public final PathDrawBox pathdrawbox;

  public final RadarView phoneRadarview;

  public final TextView tvProgress;

  public final ImageView workingWaringImg;

  public ViewBleUpdateAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bluetoothAnimLayout, RadarView deviceClientRadarview, ImageView deviceImg,
      View deviceImgLayout, Space deviceMiddleSps, View deviceSrc, ImageView imgStatus,
      PathDrawBox pathdrawbox, ImageView phoneImg, View phoneSrc, RadarView phoneRadarview,
      Space phoneSpaceFotSpace, TextView tvProgress, ImageView workingWaringImg) {
    // The root, component and listener slot count go to ViewDataBinding, and the layout, source
    // and spacer views passed in are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceClientRadarview = deviceClientRadarview;
    this.deviceImg = deviceImg;
    this.imgStatus = imgStatus;
    this.pathdrawbox = pathdrawbox;
    this.phoneRadarview = phoneRadarview;
    this.tvProgress = tvProgress;
    this.workingWaringImg = workingWaringImg;
  }
}
