/*
 * Concrete binding that maps the layout's views into slots, tracks dirty state and hands the
 * actual binding work to the included picker. Static tables tie the include and each view id to a
 * slot in an 18-element bindings array. The second constructor casts each slot and passes it to
 * the superclass. invalidateAll, onChangeLlPicker and executeBindings set and clear mDirtyFlags
 * under the instance lock, and hasPendingBindings reads them together with the picker's own state.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.R;

public class AirfryActivityCookingCustomSettingBindingImpl extends AirfryActivityCookingCustomSettingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 18 binding slots. The include entry says the view in slot 1 (llCookSet)
        // contains kitchen_dialog_temp_time_picker, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"kitchen_dialog_temp_time_picker"}, new int[]{2}, new int[]{R.layout.kitchen_dialog_temp_time_picker});
        // Maps each view id to its slot index, from 3 to 17. Slots 0 to 2 are filled from the
        // root, the tagged container and the include instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rv_preset_menu, 4);
        sViewsWithIds.put(R.id.rl_prehead_set, 5);
        sViewsWithIds.put(R.id.rl_prrhead, 6);
        sViewsWithIds.put(R.id.sb_preheat, 7);
        sViewsWithIds.put(R.id.rl_taste, 8);
        sViewsWithIds.put(R.id.rg_taste, 9);
        sViewsWithIds.put(R.id.rb_taste1, 10);
        sViewsWithIds.put(R.id.rb_taste2, 11);
        sViewsWithIds.put(R.id.ll_programs_tip, 12);
        sViewsWithIds.put(R.id.ll_bottom_cook, 13);
        sViewsWithIds.put(R.id.btn_delay_start, 14);
        sViewsWithIds.put(R.id.btn_start_cook, 15);
        sViewsWithIds.put(R.id.ll_bottom_programs, 16);
        sViewsWithIds.put(R.id.btn_program_cook, 17);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): llPicker
    flag mapping end*/

    public AirfryActivityCookingCustomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an Object[18] by slot index, which the other
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public AirfryActivityCookingCustomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slot indices set in the static block. For example, slot 14
        // is btn_delay_start and becomes btnDelayStart, and slot 2 is the picker binding.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[1]
                , (com.nortevik.component.kitchen.databinding.KitchenDialogTempTimePickerBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
                , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[3]
                );
        // Clears the tags data binding placed on these views to locate them, leaving their tags
        // free for app use.
        this.linearLayout3.setTag(null);
        this.llCookSet.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pending-binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4. Any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child picker as well, so it rebinds with this one. requestRebind then
        // schedules executeBindings.
        llPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has nonzero flags or the included picker reports
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only cookSettingViewModel is accepted. A variable of the wrong type throws
        // ClassCastException at the cast. Other ids return false, so the caller can tell the
        // variable was not handled.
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
        // Passes the same lifecycle owner to the included binding, so its observers follow this
        // screen's lifecycle.
        llPicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llPicker, the only observed field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlPicker((com.nortevik.component.kitchen.databinding.KitchenDialogTempTimePickerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLlPicker(com.nortevik.component.kitchen.databinding.KitchenDialogTempTimePickerBinding LlPicker, int fieldId) {
        // Only a change to all properties (BR._all) marks bit 0x1. Returning true lets the base
        // class request a rebind.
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
            // Flags are cleared under the lock before binding runs. Changes that arrive during the
            // pass then mark the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included picker's pending bindings as part of this binding's pass.
        executeBindingsOn(llPicker);
    }
}
