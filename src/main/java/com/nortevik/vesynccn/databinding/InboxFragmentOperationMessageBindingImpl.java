/*
 * Binds the operation-message fragment layout with no data expressions. Three views are located by
 * id into slots 1 to 3 under the root in slot 0, and no observable field is watched. The view
 * model is accepted under variable id 26 but not kept. executeBindings only clears the single 0x2
 * flag that invalidateAll sets, so the pass scheduled after construction does no view work.
 */
package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesynccn.R;
import com.nortevik.vesynccn.message.inbox.InboxViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InboxFragmentOperationMessageBindingImpl extends InboxFragmentOperationMessageBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl_device_message, 1);
    sViewsWithIds.put(R.id.rv_device_message_list, 2);
    sViewsWithIds.put(R.id.tv_no_message, 3);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public InboxFragmentOperationMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three views listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public InboxFragmentOperationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value from the field initializer with the one bit this
        // binding uses.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 26 is the only id accepted; any other id returns false.
    if (26 == variableId) {
      setViewModel((InboxViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  /**
   * The argument is discarded, so setVariable still returns true for id 26 while nothing on screen
   * changes.
   */
  public void setViewModel(@Nullable InboxViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
