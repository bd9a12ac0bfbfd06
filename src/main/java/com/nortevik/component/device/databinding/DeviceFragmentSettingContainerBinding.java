/*
 * Abstract binding for the settings container layout, exposing its RecyclerView and toolbar as
 * final, non-null fields that the generated implementation fills from the views it finds in the
 * inflated layout.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.widget.CustomerToolbar;

public abstract class DeviceFragmentSettingContainerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView settingRecycle;
    @NonNull
    public final CustomerToolbar toolbar;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the
     * implementation passes 0.
     */
    public DeviceFragmentSettingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView settingRecycle
        , CustomerToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingRecycle = settingRecycle;
        this.toolbar = toolbar;
    }

}
