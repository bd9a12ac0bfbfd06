/*
 * Declares the feedback-tip binding type: its constructor passes the binding component, root and
 * local field count to ViewDataBinding and keeps the toolbar as its one public view.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceActivityDeviceFeedbackTipBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public DeviceActivityDeviceFeedbackTipBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvFeedbackOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
