/*
 * Declares the abstract binding type for the province-selection layout. Of the views passed to its
 * constructor it stores only tvLocalAddress, and it holds the current SelectAddressViewModel for
 * its subclass.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.device.homemanager.address.SelectAddressViewModel;

public abstract class DeviceFragmentSelectProvinceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLocalAddress;
    /**
     * Read by the subclass's executeBindings and by its inverse text listener, and assigned by
     * setViewModel.
     */
    public SelectAddressViewModel mViewModel;
    public DeviceFragmentSelectProvinceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar, TextView tvCommon,
            TextView tvLocalAddress, TextView tvSelectOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLocalAddress = tvLocalAddress;
    }
}
