/*
 * Declares the binding for the Bluetooth detection tip screen: a bindable BluetoothDetectionTipVM
 * plus references to the start button, container, list, title text and an included toolbar
 * binding. The constructor stores the views and registers the toolbar as a contained binding.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.common.vm.BluetoothDetectionTipVM;

public abstract class HealthyCommonActivityBluetoothDetectionTipBinding extends ViewDataBinding {

    // variables
    @Bindable
    public BluetoothDetectionTipVM mViewModel;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btStartTest;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout humidityContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final HealthyBodyScaleToolbarMvvmBinding toolbar;
    @NonNull
    public final com.nortevik.vesyncbase.widget.SupportFontText tvTipTitle;

    public HealthyCommonActivityBluetoothDetectionTipBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btStartTest1
        , androidx.constraintlayout.widget.ConstraintLayout humidityContainer1
        , androidx.constraintlayout.widget.ConstraintLayout humidityContainer2
        , androidx.recyclerview.widget.RecyclerView recyclerView1
        , com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding toolbar1
        , androidx.appcompat.widget.AppCompatTextView tvTip1
        , com.nortevik.vesyncbase.widget.SupportFontText tvTipTitle1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStartTest = btStartTest1;
        this.humidityContainer = humidityContainer2;
        this.recyclerView = recyclerView1;
        this.toolbar = toolbar1;
        // Comes after the field assignment it depends on; it makes this binding the toolbar
        // binding's container, so the toolbar's rebind requests are scheduled through this parent.
        setContainedBinding(this.toolbar);
        this.tvTipTitle = tvTipTitle1;
    }
}
