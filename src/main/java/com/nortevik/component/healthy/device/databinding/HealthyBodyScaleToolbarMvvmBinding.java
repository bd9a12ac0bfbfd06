/*
 * Declares the toolbar's bindable title and click callback along with its view references, and
 * leaves both setters abstract. The implementing class stores the value, marks it dirty and
 * rebinds. getCallback returns whatever callback the setter last stored.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.bodyscale.model.callback.CommonClickCallback;

public abstract class HealthyBodyScaleToolbarMvvmBinding extends ViewDataBinding {

    // variables
    @Bindable
    public String mToolbarTitle;
    /**
     * Stored by setCallback and read when the left icon is clicked, not when bindings execute.
     */
    @Bindable
    public CommonClickCallback mCallback;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconDown;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mvvmToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots; the implementing class passes 0 because
     * the title and callback are plain variables, not observables.
     */
    public HealthyBodyScaleToolbarMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconDown1
        , androidx.appcompat.widget.AppCompatImageView leftIcon1
        , androidx.constraintlayout.widget.ConstraintLayout mvvmToolbar1
        , androidx.appcompat.widget.AppCompatImageView rightIcon1
        , androidx.appcompat.widget.AppCompatImageView rightIcon2
        , androidx.appcompat.widget.AppCompatTextView rightTv1
        , androidx.appcompat.widget.AppCompatTextView tvTitle1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconDown = iconDown1;
        this.leftIcon = leftIcon1;
        this.mvvmToolbar = mvvmToolbar1;
        this.rightIcon = rightIcon1;
        this.rightTv = rightTv1;
        this.tvTitle = tvTitle1;
    }
    /**
     * The implementing class stores the value and requests a rebind; the text view changes only
     * when bindings next execute.
     */
    public abstract void setToolbarTitle(@Nullable String toolbarTitle);
    public abstract void setCallback(@Nullable com.nortevik.component.healthy.device.bodyscale.model.callback.CommonClickCallback Callback);
    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.model.callback.CommonClickCallback getCallback() {
        return mCallback;
    }
}
