/*
 * Typed holder for the member selection screen: a RecyclerView, the included toolbar as a nested
 * binding, and the MemberEditSelectVM that a concrete subclass binds to them.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberEditSelectVM;

public abstract class HealthyBodyScaleActivityMemberEditSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HealthyBodyScaleToolbarMvvmBinding toolbar;

  public MemberEditSelectVM mViewModel;

  public HealthyBodyScaleActivityMemberEditSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView,
      HealthyBodyScaleToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
  }
}
