/*
 * Abstract binding for the feedback image item layout, exposing its single ImageView as a non-null
 * field that the implementation fills with the root view cast to ImageView.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class DeviceItemShowDeviceFeedbackImageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView ivItemShowImage;

    public DeviceItemShowDeviceFeedbackImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemShowImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemShowImage = ivItemShowImage;
    }

}
