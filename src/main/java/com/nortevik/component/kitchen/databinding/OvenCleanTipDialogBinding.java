/*
 * Declares the views of a tip dialog layout as final fields, which a generated subclass fills from
 * its bindings array; it declares no variables or observed values.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OvenCleanTipDialogBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView animationView;

    public final androidx.appcompat.widget.AppCompatButton btOk;

    public final android.widget.LinearLayout llCloseLayout;

    public final android.widget.LinearLayout textLayout;

    public final android.widget.TextView tvGuideTip;

    /**
     * The local field count goes to ViewDataBinding, which sizes its observer slots from it; the
     * subclass passes 0, so nothing is observed.
     */
    public OvenCleanTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView animationView
        , androidx.appcompat.widget.AppCompatButton btOk
        , android.widget.LinearLayout llCloseLayout
        , android.widget.LinearLayout textLayout
        , android.widget.TextView tvGuideTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.btOk = btOk;
        this.llCloseLayout = llCloseLayout;
        this.textLayout = textLayout;
        this.tvGuideTip = tvGuideTip;
    }

}
