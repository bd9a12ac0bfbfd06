package com.nortevik.vesynccn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.widget.CustomerToolbar;

/**
 * Base type for the per-device push settings screen: a toolbar and the device list. It has no
 * bindable variables.
 */
public abstract class InboxActivityDeviceMessageSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomerToolbar toolbar;

    public InboxActivityDeviceMessageSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, CustomerToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
