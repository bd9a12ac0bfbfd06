/*
 * Declares the two views and the view model slot for the device message list screen.
 * InboxActivityDeviceMessageListBindingImpl fills the views from the inflated layout and
 * implements setViewModel, which keeps mViewModel and the toolbar in step.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.nortevik.vesynccn.message.inbox.InboxDeviceMessageListViewModel;

/**
 * Base type for one device's message list: a toolbar whose title comes from the view model, and
 * the list itself.
 */
public abstract class InboxActivityDeviceMessageListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomerToolbar toolbar;

    /**
     * Written only by setViewModel; getViewModel hands it back unchanged, and it is null until a
     * view model is set.
     */
    @Bindable
    public InboxDeviceMessageListViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots; the Impl passes 1 for the title.
     */
    public InboxActivityDeviceMessageListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, CustomerToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable InboxDeviceMessageListViewModel viewModel);

    @Nullable
    public InboxDeviceMessageListViewModel getViewModel() {
        return mViewModel;
    }
}
