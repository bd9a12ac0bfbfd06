/*
 * Binds the normal cooking-settings screen. The view tree is scanned once into a twelve-slot
 * array, and each slot is cast to its type and passed to the parent constructor, with the included
 * temperature and time picker kept as the nested binding llPicker. Bits in mDirtyFlags, guarded by
 * this object's monitor, record what still needs binding. Invalidation, pending checks, execution
 * and the lifecycle owner are each passed on to llPicker so the two bindings stay in step.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.R;

public class AirfryActivityCookingNormalSettingBindingImpl extends AirfryActivityCookingNormalSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: index 0 is the root layout, index 1 the included picker, and indexes 2 to
        // 11 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Within the view at slot 0, the included kitchen_dialog_temp_time_picker layout gets its
        // own binding, stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"kitchen_dialog_temp_time_picker"},
            new int[] {1},
            new int[] {R.layout.kitchen_dialog_temp_time_picker});
        // Maps each view id to its array slot; for example R.id.toolbar lands at index 2 and
        // reaches the parent as the CustomerToolbar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.airfry_relativelayout, 3);
        sViewsWithIds.put(R.id.sb_preheat, 4);
        sViewsWithIds.put(R.id.rl_taste, 5);
        sViewsWithIds.put(R.id.rg_taste, 6);
        sViewsWithIds.put(R.id.rb_taste1, 7);
        sViewsWithIds.put(R.id.rb_taste2, 8);
        sViewsWithIds.put(R.id.bottom_view, 9);
        sViewsWithIds.put(R.id.btn_delay_start, 10);
        sViewsWithIds.put(R.id.btn_start_cook, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AirfryActivityCookingNormalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AirfryActivityCookingNormalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed field, number 0, which
        // onFieldChange routes to the picker binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.nortevik.component.kitchen.databinding.KitchenDialogTempTimePickerBinding) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs after super returns but before this body,
        // so this call replaces it with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        llPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included picker counts as pending here even when this binding's
        // own flags are zero.
        if (llPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cookSettingViewModel id is accepted; any other id returns false.
        if (BR.cookSettingViewModel == variableId) {
            setCookSettingViewModel((com.nortevik.component.kitchen.viewmodel.AirFryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCookSettingViewModel(@Nullable com.nortevik.component.kitchen.viewmodel.AirFryViewModel CookSettingViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps observation inside the included picker tied to the same
        // lifecycle as this screen.
        llPicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlPicker((com.nortevik.component.kitchen.databinding.KitchenDialogTempTimePickerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLlPicker(com.nortevik.component.kitchen.databinding.KitchenDialogTempTimePickerBinding LlPicker, int fieldId) {
        // Only a whole-object change (BR._all) of the picker sets bit 0x1; a change to a single
        // field of it returns false and leaves the flags as they are.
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
        synchronized(this) {
            // Flags are cleared before the nested picker runs, so a change raised during that run
            // sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(llPicker);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
