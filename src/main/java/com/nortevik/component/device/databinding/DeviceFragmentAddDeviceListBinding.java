/*
 * Declares the device list screen's views that other code reaches through the binding, plus a
 * field for the add-device view model; the subclass supplies them from the inflated layout.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.LinkageRecyclerView;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DeviceFragmentAddDeviceListBinding extends ViewDataBinding {

    /**
     * Public and not final, so it can be assigned directly; it holds null until a model is stored.
     */
    public AddDeviceViewModel mAddDeviceViewModel;
    public final TextView addDevice;
    public final ImageView bleScanning;
    public final TextView bleScanningNum;
    public final LinkageRecyclerView deviceList;
    public final ImageView ivBack;
    public final RelativeLayout scanAnimationLayout;
    public final ImageView scanLayoutArrow;
    public final ConstraintLayout scanListLayout;
    public final LottieAnimationView searchAnimation;

    /**
     * Fifteen views are passed in and nine are stored. appBarLayout, ivHelp, scanListRecyclerView,
     * title, toolbar and toolbarTitle are not kept, so code that needs them must find them through
     * the root view.
     */
    public DeviceFragmentAddDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addDevice, AppBarLayout appBarLayout, ImageView bleScanning,
            TextView bleScanningNum, LinkageRecyclerView deviceList, ImageView ivBack, ImageView ivHelp,
            RelativeLayout scanAnimationLayout, RecyclerView scanListRecyclerView, ImageView scanLayoutArrow,
            ConstraintLayout scanListLayout, TextView title, LottieAnimationView searchAnimation, Toolbar toolbar,
            TextView toolbarTitle) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.addDevice = addDevice;
        this.bleScanning = bleScanning;
        this.bleScanningNum = bleScanningNum;
        this.deviceList = deviceList;
        this.ivBack = ivBack;
        this.scanAnimationLayout = scanAnimationLayout;
        this.scanLayoutArrow = scanLayoutArrow;
        this.scanListLayout = scanListLayout;
        this.searchAnimation = searchAnimation;
    }
}
