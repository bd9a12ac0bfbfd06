/*
 * Keeps the searching-for-device card's root and spinning image as final public fields. Both come
 * straight from the constructor's arguments once the base ViewDataBinding is built from the
 * binding component, root and local-field count, so callers reach both views directly.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the "looking for the device" status card: its root and the spinning image.
 */
public abstract class KitchenItemStatusNormalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLookingForDevice;

    @NonNull
    public final RelativeLayout viewLookingForDevice;

    public KitchenItemStatusNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLookingForDevice, RelativeLayout viewLookingForDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLookingForDevice = ivLookingForDevice;
        this.viewLookingForDevice = viewLookingForDevice;
    }
}
