/*
 * Declares the binding surface for an about screen, holding the bindable AboutViewModel and the
 * two version TextViews while a subclass finds the views and does the binding work. The
 * constructor accepts seven views but keeps only tvCurVersion and tvNewVersion as fields.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesynccn.mine.settings.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @Bindable
    public AboutViewModel mViewModel;

    @NonNull
    public final TextView tvCurVersion;

    @NonNull
    public final TextView tvNewVersion;

    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View viewLine6, AppCompatImageView ivLogo, Toolbar toolbar, TextView tvCopyRight,
            TextView tvCopyRight2, TextView tvCurVersion, TextView tvNewVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCurVersion = tvCurVersion;
        this.tvNewVersion = tvNewVersion;
    }
}
