/*
 * Declares the member screen's add-member button, list, pull-to-refresh container, included
 * toolbar, a text view and the MemberVM variable that the implementation subclass binds. The
 * constructor also receives the button container layout clBtnContainer but keeps no field for it.
 * It stores the other views and attaches the toolbar binding to this one.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HealthyBodyScaleActivityMemberBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAddMember;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final HealthyBodyScaleToolbarMvvmBinding toolbar;
    @NonNull
    public final android.widget.TextView tvDontSave;
    /**
     * Holds the view model last passed to setViewModel. executeBindings reads its title from here.
     */
    public com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberVM mViewModel;

    public HealthyBodyScaleActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnAddMember
        , androidx.constraintlayout.widget.ConstraintLayout clBtnContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , HealthyBodyScaleToolbarMvvmBinding toolbar
        , android.widget.TextView tvDontSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMember = btnAddMember;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        this.tvDontSave = tvDontSave;
    }
}
