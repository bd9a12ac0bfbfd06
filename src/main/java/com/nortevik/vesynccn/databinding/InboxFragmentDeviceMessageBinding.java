/*
 * Declares the device-message fragment binding. The constructor receives the list, the refresh
 * layout and the empty-state label, and keeps only the label, which the subclass shows or hides
 * from the model.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesynccn.message.inbox.InboxViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InboxFragmentDeviceMessageBinding extends ViewDataBinding {
  public InboxFragmentDeviceMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDeviceMessageList, SmartRefreshLayout srlDeviceMessage,
      TextView tvNoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoMessage = tvNoMessage;
  }

  public final TextView tvNoMessage;

  public InboxViewModel mViewModel;
}
