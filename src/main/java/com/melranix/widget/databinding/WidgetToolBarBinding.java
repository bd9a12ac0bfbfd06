/*
 * Holds the eight views of the title bar layout as public final fields, each set once in the
 * constructor. A subclass looks the views up and passes them in this parameter order. Adding a
 * view therefore means a new field, a new parameter and a matching argument in the subclass, in
 * the same position.
 */
package com.melranix.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the title bar: back button, centred title, two icon buttons and a text button on
 * the right.
 */
public abstract class WidgetToolBarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout toolBarBackContainer;

    @NonNull
    public final ImageView toolBarIvBack;

    @NonNull
    public final ImageView toolBarRightIcon;

    @NonNull
    public final FrameLayout toolBarRightIconContainer;

    @NonNull
    public final ImageView toolBarRightSubIcon;

    @NonNull
    public final FrameLayout toolBarRightSubIconContainer;

    @NonNull
    public final TextView toolBarTvMainTitle;

    @NonNull
    public final TextView toolBarTvRightTitle;

    public WidgetToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout toolBarBackContainer,
            ImageView toolBarIvBack,
            ImageView toolBarRightIcon,
            FrameLayout toolBarRightIconContainer,
            ImageView toolBarRightSubIcon,
            FrameLayout toolBarRightSubIconContainer,
            TextView toolBarTvMainTitle,
            TextView toolBarTvRightTitle) {
        // Java requires super to run first, so these fields are still null while the
        // ViewDataBinding constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBarBackContainer = toolBarBackContainer;
        this.toolBarIvBack = toolBarIvBack;
        this.toolBarRightIcon = toolBarRightIcon;
        this.toolBarRightIconContainer = toolBarRightIconContainer;
        this.toolBarRightSubIcon = toolBarRightSubIcon;
        this.toolBarRightSubIconContainer = toolBarRightSubIconContainer;
        this.toolBarTvMainTitle = toolBarTvMainTitle;
        this.toolBarTvRightTitle = toolBarTvRightTitle;
    }
}
