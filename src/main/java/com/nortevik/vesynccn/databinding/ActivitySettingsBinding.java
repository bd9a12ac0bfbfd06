/*
 * Base binding for the settings screen. It exposes only the cache-size label as a field, alongside
 * the settings view model variable that the implementation binds into it.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @Bindable
    public com.nortevik.vesynccn.mine.settings.SettingsViewModel mViewModel;
    @NonNull
    public final android.widget.TextView tvCacheSize;

    /**
     * The other six views are accepted but not stored, so callers reach only tvCacheSize through
     * this type.
     */
    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAboutMelraNixRight
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvAboutMelraNix
        , android.widget.TextView tvCacheSize
        , android.widget.TextView tvFeedback
        , android.widget.TextView tvSwitchRegion
        , android.widget.TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCacheSize = tvCacheSize;
    }

}
