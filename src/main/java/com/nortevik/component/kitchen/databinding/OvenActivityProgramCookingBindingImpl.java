/*
 * Binds the program cooking layout, whose root view is the only mapped view and also serves as the
 * container. Construction maps the root, clears its tag and marks the binding dirty.
 * executeBindings only resets the dirty flags, and setVariable accepts just the program view model
 * id.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.BR;

public class OvenActivityProgramCookingBindingImpl extends OvenActivityProgramCookingBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public OvenActivityProgramCookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // With no id table and a count of 1, the array holds only the root, so bindings[0] is both the
    // root and the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public OvenActivityProgramCookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
    // Clears the tag on the root after mapBindings has finished with it.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit, such as the 0x2 set by invalidateAll or the all-ones initial value, reports
    // a pending rebind.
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
    if (BR.programViewModel == variableId) {
      setProgramViewModel((com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProgramViewModel(com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel ProgramViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are written under the instance lock, the same lock hasPendingBindings and
    // invalidateAll use.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
