/*
 * Concrete binding for the share layout: it locates the views, feeds them to the parent
 * constructor and keeps the root container. The layout carries no binding expressions, so the
 * dirty-flag cycle runs with nothing to write: invalidateAll marks a flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports true in between.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.healthy.device.BR;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.bodyscale.ui.share.vm.BodyScaleShareVM;
import com.nortevik.vesyncbase.widget.SupportFontText;
import com.rishabhharit.roundedimageview.RoundedImageView;

public class HealthyBodyScaleActivityShareBindingImpl extends HealthyBodyScaleActivityShareBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.tv_share goes to slot
   * 15, so bindings[15] becomes tvShare. Slot 0 is the root and is not listed.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    sViewsWithIds.put(R.id.rl_top, 2);
    sViewsWithIds.put(R.id.cl_avatar, 3);
    sViewsWithIds.put(R.id.tv_user_avatar, 4);
    sViewsWithIds.put(R.id.iv_user_avatar, 5);
    sViewsWithIds.put(R.id.tv_user_name, 6);
    sViewsWithIds.put(R.id.tv_date, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
    sViewsWithIds.put(R.id.cl_qr_code, 10);
    sViewsWithIds.put(R.id.rl_toolbar, 11);
    sViewsWithIds.put(R.id.toolbar_left_icon, 12);
    sViewsWithIds.put(R.id.tv_toolbarTitle, 13);
    sViewsWithIds.put(R.id.iv_log, 14);
    sViewsWithIds.put(R.id.tv_share, 15);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the flags to one bit.
   */
  public long mDirtyFlags = -1L;

  public HealthyBodyScaleActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array size: the root at slot 0 plus the fifteen listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public HealthyBodyScaleActivityShareBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast must match the slot numbers in sViewsWithIds, and the argument order must match
    // the parent constructor; a type mismatch fails with a ClassCastException when the layout is
    // bound.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[10], (View) bindings[8], (AppCompatImageView) bindings[14], (RoundedImageView) bindings[5], (NestedScrollView) bindings[1], (RecyclerView) bindings[9], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[12], (AppCompatTextView) bindings[7], (SupportFontText) bindings[15], (AppCompatTextView) bindings[13], (SupportFontText) bindings[4], (SupportFontText) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from the view later, then schedules
    // the first bindings pass.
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
    if (BR.viewModel == variableId) {
      setViewModel((BodyScaleShareVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The layout binds no view model expressions, so the value is not kept.
  public void setViewModel(@Nullable BodyScaleShareVM viewModel) {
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
}
