/*
 * Base type of the home manager screen binding; it keeps the address text view and the view model,
 * both of which the subclass reads when it binds.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home manager screen: toolbar, the home address and the room list.
 */
public abstract class DeviceActivityHomeManagerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvHomeAddress;

    @Nullable
    public com.nortevik.component.device.homemanager.HomeManagerViewModel mViewModel;

    public DeviceActivityHomeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llHomeAddress
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvHomeAddress
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the views passed in, only tvHomeAddress is kept, the one view the subclass binds.
        this.tvHomeAddress = tvHomeAddress;
    }
}
