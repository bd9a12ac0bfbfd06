/*
 * Declares the operation-message fragment binding. The base constructor takes the list, the
 * refresh layout and the empty-state label but keeps none of them as fields.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InboxFragmentOperationMessageBinding extends ViewDataBinding {
  public InboxFragmentOperationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOperationMessageList,
      SmartRefreshLayout srlOperationMessage, TextView tvNoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
