/*
 * Binds the preset list screen layout. A static table maps three view ids to slots in the array
 * that mapBindings fills, and the constructor passes those views to the base class. One dirty-flag
 * word tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. setVariable accepts only the preset mode view model id.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;

public class OvenActivityPresetListBindingImpl extends OvenActivityPresetListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers start at 1 because slot 0 holds the root view; for example R.id.rv_mode_list maps
   * to 2, so bindings[2] is cast to RecyclerView below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rv_mode_list, 2);
    sViewsWithIds.put(R.id.tv_reset_preset_settings, 3);
  }

  public final android.widget.LinearLayout mboundView0;

  public OvenActivityPresetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 4 sizes the array as the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public OvenActivityPresetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
    // invalidateAll then narrows it to 0x2.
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true only for BR.presetModeViewModel; any other id yields false, and a value of the
    // wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.presetModeViewModel == variableId) {
      setPresetModeViewModel((com.nortevik.component.kitchen.viewmodel.OvenPresetModeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresetModeViewModel(com.nortevik.component.kitchen.viewmodel.OvenPresetModeViewModel PresetModeViewModel) {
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
