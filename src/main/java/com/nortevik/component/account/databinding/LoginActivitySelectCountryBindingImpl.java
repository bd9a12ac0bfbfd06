/*
 * Concrete binding for the select-country layout, which has no observed fields and no expressions
 * to evaluate. The constructor locates views through mapBindings, keeps the root ConstraintLayout
 * and calls invalidateAll, which sets the dirty flag and asks for a rebind. executeBindings then
 * only clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.nortevik.component.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.BR;
import com.nortevik.component.account.R;

public class LoginActivitySelectCountryBindingImpl extends LoginActivitySelectCountryBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids but no binding expressions get fixed slots in the array that mapBindings
    // fills: toolbar at 1 and recyclerview at 2, with slot 0 for the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LoginActivitySelectCountryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 3 is the array size: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LoginActivitySelectCountryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only flag bit this binding uses; any nonzero value keeps hasPendingBindings
      // true until executeBindings runs.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognised; any other id returns false, so the caller knows the
    // variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.nortevik.component.account.ui.login.SelectCountryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.nortevik.component.account.ui.login.SelectCountryViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
