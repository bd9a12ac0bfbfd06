/*
 * Base type of the move-device screen binding; it keeps the view model for the subclass and hands
 * only the local field count on to ViewDataBinding.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the move-device screen: toolbar with its confirm text and the room list.
 */
public abstract class DeviceActivityMoveBinding extends ViewDataBinding {

    @Nullable
    public com.nortevik.component.device.homemanager.MoveDeviceViewModel mViewModel;

    public DeviceActivityMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvMoveTitle
        , android.widget.TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
