/*
 * Declares the feedback image binding's constructor, which receives the pager and dot row found by
 * the subclass and passes only the component, root and local field count on to ViewDataBinding.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the full-screen feedback image pager and its page dots.
 */
public abstract class DeviceActivityShowDeviceFeedbackImageBinding extends ViewDataBinding {

    @Nullable
    public com.nortevik.component.device.feedback.ShowDeviceFeedbackImageViewModel mViewModel;

    public DeviceActivityShowDeviceFeedbackImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llDotsLayout
        , androidx.viewpager.widget.ViewPager vpFeedbackViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
