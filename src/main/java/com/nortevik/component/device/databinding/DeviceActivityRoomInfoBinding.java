/*
 * Declares the room screen binding's view handles, which a subclass fills from the slots it maps
 * out of the inflated layout. The constructor keeps the room name and empty-hint text views as
 * fields, the two views the subclass rewrites on each rebind.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the room screen: the room name row, the two device lists and the empty hint.
 */
public abstract class DeviceActivityRoomInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvRoomEmpty;

    @NonNull
    public final android.widget.TextView tvRoomName;

    /**
     * Set by the subclass's setViewModel; each rebind reads it once, and null leaves the name
     * empty and the hint hidden.
     */
    @Nullable
    public com.nortevik.component.device.homemanager.RoomInfoViewModel mViewModel;

    public DeviceActivityRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoomName
        , androidx.core.widget.NestedScrollView nsvRoomInfo
        , androidx.recyclerview.widget.RecyclerView recyclerViewOther
        , androidx.recyclerview.widget.RecyclerView recyclerViewThis
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvOtherRoomTitle
        , android.widget.TextView tvRight
        , android.widget.TextView tvRoomEmpty
        , android.widget.TextView tvRoomName
        , android.widget.TextView tvThisRoomTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRoomEmpty = tvRoomEmpty;
        this.tvRoomName = tvRoomName;
    }
}
