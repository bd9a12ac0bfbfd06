/*
 * Binds the delay-start settings screen. A static table maps seventeen view ids to slots 1 through
 * 17, mapBindings fills an eighteen-slot array from the root, and the constructor casts the slots
 * in the parent's parameter order rather than in slot order. There are no included layouts and no
 * observed fields, so the dirty flags only track whole invalidation, and executeBindings just
 * clears them.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.viewmodel.AirFryViewModel;
import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker;

public class AirfryActivityDelayStartSettingBindingImpl extends AirfryActivityDelayStartSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings places only views found by id and the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slot numbers 1 to 17; slot 0 is kept for the root ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_node, 2);
        sViewsWithIds.put(R.id.iv_node, 3);
        sViewsWithIds.put(R.id.tv_recipe_name, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_time_hm, 6);
        sViewsWithIds.put(R.id.tv_margin, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.wv_min, 9);
        sViewsWithIds.put(R.id.wv_hour, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.tv_zero, 13);
        sViewsWithIds.put(R.id.air_fryer_textview5, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.air_fryer_textview2, 16);
        sViewsWithIds.put(R.id.rl_set_schedule, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public AirfryActivityDelayStartSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 covers the root plus the seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public AirfryActivityDelayStartSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, so airFryerTextview2 comes from slot 16
        // and wvHour from slot 10; swapping two casts would hand a view to the wrong parameter or
        // fail the cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (Guideline) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (AppCompatButton) bindings[17]
                , (CustomerToolbar) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (View) bindings[15]
                , (WheelPicker) bindings[10]
                , (WheelPicker) bindings[9]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for binding lookup; setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for full invalidation here and replaces the all-ones start value, so
            // hasPendingBindings reports true until executeBindings runs.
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
        // Only the airFryViewModel id is accepted; any other id returns false.
        if (BR.airFryViewModel == variableId) {
            setAirFryViewModel((AirFryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAirFryViewModel(@Nullable AirFryViewModel AirFryViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every change report returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
