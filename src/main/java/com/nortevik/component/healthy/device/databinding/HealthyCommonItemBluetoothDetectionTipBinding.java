/*
 * Holds the icon and text views of one Bluetooth check tip row, which the subclass passes in from
 * the inflated row. There are no binding variables, so callers set the icon and text directly.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the Bluetooth check tips: icon and tip text.
 */
public abstract class HealthyCommonItemBluetoothDetectionTipBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTipIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTipContent;

    /**
     * The argument order must match the slots the subclass casts: icon first, then text.
     */
    public HealthyCommonItemBluetoothDetectionTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivTipIcon
        , androidx.appcompat.widget.AppCompatTextView tvTipContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTipIcon = ivTipIcon;
        this.tvTipContent = tvTipContent;
    }
}
