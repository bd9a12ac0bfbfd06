/*
 * Declares the loading-view binding that the device-message fragment embeds. That fragment calls
 * setIsShow with a Boolean that is null when the model or its field is null.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InboxLoadingViewBinding extends ViewDataBinding {
  public InboxLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotificationEmptyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotificationEmptyContent = llNotificationEmptyContent;
  }

  public final LinearLayout llNotificationEmptyContent;

  public Boolean mIsShow;

  public abstract void setIsShow(@Nullable Boolean isShow);
}
