/*
 * Inflates the preset editor into a ten-slot array, passes nine of those views to the base and
 * keeps the root LinearLayout as mboundView0. setPresetModeViewModel stores the view model, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll replaces the flags with 0x2. executeBindings
 * takes and clears the flags under the instance lock and reads no model value. With no field
 * registered, view model changes do not cause a rebind.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;

/**
 * Oven preset editor. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class OvenActivityPresetEditBindingImpl extends OvenActivityPresetEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the casts below. The three wheels sit at 4, 5 and 7
        // and are passed as wvTemperature (4), wvHour (5) and wvMin (7).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_preset_titles, 2);
        sViewsWithIds.put(R.id.ll_preset_wheels, 3);
        sViewsWithIds.put(R.id.wv_temperature, 4);
        sViewsWithIds.put(R.id.wv_hour, 5);
        sViewsWithIds.put(R.id.tv_hour, 6);
        sViewsWithIds.put(R.id.wv_min, 7);
        sViewsWithIds.put(R.id.ll_reset_tip, 8);
        sViewsWithIds.put(R.id.tv_reset_preset_settings, 9);
    }

    /**
     * invalidateAll in the constructor overwrites this with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OvenActivityPresetEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, views found by id at 1-9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public OvenActivityPresetEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order, so
        // each index has to be checked against sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[5]
                , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[7]
                , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false without touching the flags.
        if (BR.presetModeViewModel == variableId) {
            setPresetModeViewModel((com.nortevik.component.kitchen.viewmodel.OvenPresetModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresetModeViewModel(@Nullable com.nortevik.component.kitchen.viewmodel.OvenPresetModeViewModel PresetModeViewModel) {
        this.mPresetModeViewModel = PresetModeViewModel;
        synchronized (this) {
            // OR keeps any pending 0x2. Setting the bit before requestRebind lets the scheduled
            // pass see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presetModeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): presetModeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
