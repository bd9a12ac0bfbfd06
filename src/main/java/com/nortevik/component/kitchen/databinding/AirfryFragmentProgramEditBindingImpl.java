/*
 * Builds the air fryer program edit binding over a single root view. The public constructor passes
 * the static id table to mapBindings, which fills a 29-slot array. The second constructor casts
 * each slot into the base class's parameters and keeps the root ConstraintLayout. Two dirty bits
 * track pending work: bit 0 when programViewModel is set and bit 1 from invalidateAll.
 * executeBindings consumes both bits without writing to any view.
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
 * Air fryer program step editor. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class AirfryFragmentProgramEditBindingImpl extends AirfryFragmentProgramEditBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a unique slot. A new id needs the next free slot and a matching increase in
        // the count given to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvSetting, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.margin, 6);
        sViewsWithIds.put(R.id.margin2, 7);
        sViewsWithIds.put(R.id.ll_program_edit_titles, 8);
        sViewsWithIds.put(R.id.textView18, 9);
        sViewsWithIds.put(R.id.textView19, 10);
        sViewsWithIds.put(R.id.ll_program_edit_wheels, 11);
        sViewsWithIds.put(R.id.wheelPickerLayout, 12);
        sViewsWithIds.put(R.id.wv_temperature, 13);
        sViewsWithIds.put(R.id.wheelTopDrawable, 14);
        sViewsWithIds.put(R.id.wheelPickerLayout2, 15);
        sViewsWithIds.put(R.id.tmpContentLayout4, 16);
        sViewsWithIds.put(R.id.wv_hour, 17);
        sViewsWithIds.put(R.id.tv_hour, 18);
        sViewsWithIds.put(R.id.wv_min, 19);
        sViewsWithIds.put(R.id.tv_min, 20);
        sViewsWithIds.put(R.id.tmpContentLayout5, 21);
        sViewsWithIds.put(R.id.imageView12, 22);
        sViewsWithIds.put(R.id.wheelTopDrawable2, 23);
        sViewsWithIds.put(R.id.rl_taste, 24);
        sViewsWithIds.put(R.id.rg_taste, 25);
        sViewsWithIds.put(R.id.rb_taste1, 26);
        sViewsWithIds.put(R.id.rb_taste2, 27);
        sViewsWithIds.put(R.id.tv_next, 28);
    }

    /**
     * Every bit starts set, so hasPendingBindings is true until invalidateAll in the constructor
     * resets the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AirfryFragmentProgramEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0, views found by id at 1-28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * The arguments follow the base constructor's order, not slot order. For example, the first is
     * slot 3 (guideline) and the last is slot 13 (wv_temperature).
     */
    public AirfryFragmentProgramEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioButton) bindings[27]
                , (android.widget.RadioGroup) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatButton) bindings[28]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[15]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[23]
                , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[17]
                , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[19]
                , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried, now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending programViewModel bit is replaced by the
            // full-invalidate bit 1.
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
        // Any other id returns false, so callers can tell the variable was not handled here.
        if (BR.programViewModel == variableId) {
            setProgramViewModel((com.nortevik.component.kitchen.ui.airfry.ProgramsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgramViewModel(@Nullable com.nortevik.component.kitchen.ui.airfry.ProgramsViewModel ProgramViewModel) {
        this.mProgramViewModel = ProgramViewModel;
        // Set under the lock shared with executeBindings, so the bit is not lost while a rebind is
        // clearing flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that programViewModel changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.programViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. Since no expression reads the model,
        // nothing is applied afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): programViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
