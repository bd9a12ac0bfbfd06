/*
 * Shows the view model's cacheSize text in tvCacheSize and also wires tvCacheSize back into that
 * field. executeBindings registers on cacheSize and copies its value into the label whenever the
 * field, the model or a full invalidate is flagged. The first full pass attaches
 * tvCacheSizeandroidTextAttrChanged as a text watcher, which writes the label's text into
 * cacheSize on each change. The remaining views are only located, never given values.
 */
package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesynccn.BR;
import com.nortevik.vesynccn.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six views found by id fill slots 2 to 7. Slot 1, the label, is the only view besides the
        // root that receives values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.tv_switch_region, 4);
        sViewsWithIds.put(R.id.iv_about_melranix_right, 5);
        sViewsWithIds.put(R.id.tv_about_melranix, 6);
        sViewsWithIds.put(R.id.tv_feedback, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the label and the six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only cacheSize is watched, under registration id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCacheSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 sits inside mask 0x7 for the label text and is the only bit that attaches
                // the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 routes to setViewModel; other ids return false without storing anything.
        if (26 == variableId) {
            setViewModel((com.nortevik.vesynccn.mine.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.vesynccn.mine.settings.SettingsViewModel viewModel) {
        // Bit 0x2 makes the next pass reread cacheSize from the new model and move registration 0
        // onto its field.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        // Only a BR._all change marks bit 0x1; changes reported for other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCacheSizeGet = null;
        com.nortevik.vesynccn.mine.settings.SettingsViewModel viewModel = mViewModel;

        // With no model or no cacheSize field, viewModelCacheSizeGet stays null and the label is
        // set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;

                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.getCacheSize();
                }
                // A null observable drops registration 0, so no stale field keeps notifying this
                // binding.
                updateRegistration(0, viewModelCacheSize);


                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheSize, viewModelCacheSizeGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Added only on passes that carry bit 0x4, so field changes do not stack extra
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCacheSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCacheSizeandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public InverseBindingListener tvCacheSizeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cacheSize
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCacheSize);
            // localize variables for thread safety
            // viewModel
            com.nortevik.vesynccn.mine.settings.SettingsViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.cacheSize
                androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = viewModel.getCacheSize();

                if (viewModelCacheSize != null) {
                    viewModelCacheSize.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
