/*
 * Declares the binding type for the device-status fragment. Its constructor takes 13 image views,
 * 12 text views, 7 RelativeLayouts and 7 ConstraintLayouts, but keeps none of them, so a subclass
 * that wants to reach these views has to hold them itself.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AirfryFragmentDeviceStatusBinding extends ViewDataBinding {
  public AirfryFragmentDeviceStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivDeviceStatus, ImageView ivDeviceType,
      ImageView ivKeys, ImageView ivRefresh, ImageView ivStatus, ImageView ivSymbol,
      ImageView ivSymbol2, ImageView ivSymbol3, ImageView ivSymbol5, ImageView ivSymbol6,
      ImageView ivSymbol7, ImageView ivSymbol8,
      TextView tvDeviceStatus, TextView tvDeviceType, TextView tvMacId,
      TextView tvStatusConnection, TextView tvVersion, TextView tvWifiScore, TextView tvWifiScorex,
      TextView tvWifiScorey, TextView tvWifiStatus, TextView tvWifiStrength,
      TextView tvWifiStrengthTips, TextView tvWifiType, RelativeLayout v2Layout,
      ConstraintLayout v4Container, ConstraintLayout v4ContainerScore, ConstraintLayout v6Layout,
      RelativeLayout v6LayoutHumidity, ConstraintLayout v6LayoutScore,
      ConstraintLayout v6LayoutScorex, ConstraintLayout v6LayoutScorey,
      RelativeLayout v6LayoutStatus, RelativeLayout v6LayoutStatus2,
      ConstraintLayout v6LayoutStatus6, RelativeLayout v6LayoutX, RelativeLayout v6LayoutY,
      RelativeLayout v6LayoutZ) {
    // Only the binding component, the root and the local field count go to ViewDataBinding; the
    // thirty-nine view arguments are dropped.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
