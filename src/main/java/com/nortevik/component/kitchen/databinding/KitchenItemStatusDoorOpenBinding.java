/*
 * Abstract binding for the door-open card. Its only exposed view is the RelativeLayout root,
 * stored once in the constructor as viewStatusDoorOpen.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Status card shown when the oven door is open.
 */
public abstract class KitchenItemStatusDoorOpenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout viewStatusDoorOpen;

    /**
     * The subclass passes slot 0, so this field is the binding's root view.
     */
    public KitchenItemStatusDoorOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout viewStatusDoorOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusDoorOpen = viewStatusDoorOpen;
    }
}
