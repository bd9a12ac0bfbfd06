/*
 * Binds the device status layout. The static block maps thirty-nine view IDs to slots in a
 * forty-entry array, the first constructor fills that array from the inflated root, and the second
 * passes typed views from it to the superclass. No observable fields are tracked and setting the
 * status view model stores nothing. executeBindings only clears the dirty flags, so this binding
 * never changes a view after construction.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;

public class AirfryFragmentDeviceStatusBindingImpl extends AirfryFragmentDeviceStatusBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view resource ID and each value is the slot in the bindings array where
        // mapBindings stores that view. Slot 0 is kept for the root FrameLayout, which is why
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_standby, 1);
        sViewsWithIds.put(R.id.tv_standby_text, 2);
        sViewsWithIds.put(R.id.view_status_pullout, 3);
        sViewsWithIds.put(R.id.view_status_heating, 4);
        sViewsWithIds.put(R.id.iv_preheeat_loading, 5);
        sViewsWithIds.put(R.id.imageView11, 6);
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.tv_preheat_time, 8);
        sViewsWithIds.put(R.id.view_status_preheat_stop, 9);
        sViewsWithIds.put(R.id.iv_preheeat_loading_stop, 10);
        sViewsWithIds.put(R.id.imageView19, 11);
        sViewsWithIds.put(R.id.textView21, 12);
        sViewsWithIds.put(R.id.view_status_preheadEnd, 13);
        sViewsWithIds.put(R.id.view_status_cooking, 14);
        sViewsWithIds.put(R.id.iv_cooking_loading, 15);
        sViewsWithIds.put(R.id.imageView13, 16);
        sViewsWithIds.put(R.id.textView15, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.view_status_cook_stop, 19);
        sViewsWithIds.put(R.id.iv_cook_loading_stop, 20);
        sViewsWithIds.put(R.id.view_status_keeping, 21);
        sViewsWithIds.put(R.id.iv_keep_loading, 22);
        sViewsWithIds.put(R.id.imageView15, 23);
        sViewsWithIds.put(R.id.textView16, 24);
        sViewsWithIds.put(R.id.tv_keep_time, 25);
        sViewsWithIds.put(R.id.view_status_keep_stop, 26);
        sViewsWithIds.put(R.id.iv_keep_loading_stop, 27);
        sViewsWithIds.put(R.id.imageView18, 28);
        sViewsWithIds.put(R.id.textView20, 29);
        sViewsWithIds.put(R.id.view_status_appointing, 30);
        sViewsWithIds.put(R.id.iv_appointing_loading, 31);
        sViewsWithIds.put(R.id.tv_appointing, 32);
        sViewsWithIds.put(R.id.tv_appoint_time, 33);
        sViewsWithIds.put(R.id.view_status_lost_connection, 34);
        sViewsWithIds.put(R.id.view_status_error, 35);
        sViewsWithIds.put(R.id.tv_status_error_text, 36);
        sViewsWithIds.put(R.id.view_looking_for_device, 37);
        sViewsWithIds.put(R.id.iv_looking_for_device, 38);
        sViewsWithIds.put(R.id.view_status_shaking, 39);
    }
    /**
     * This is the root view, taken from slot 0 of the bindings array.
     */
    public final android.widget.FrameLayout mboundView0;

    public AirfryFragmentDeviceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 40 is the highest slot, 39, plus one for the root in slot 0. A new ID with a higher slot
        // needs a larger size, or mapBindings would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public AirfryFragmentDeviceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing in this layout is observed. The casts pick slots by the
        // table above, for example slot 6 is imageView11 and slot 16 is imageView13. Arguments
        // must follow the superclass constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag on the root view once it is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. 0x2 is the bit this
                // class sets for a full refresh.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable ID other than airFryStatusViewModel, so the caller learns
        // the layout does not take that variable.
        boolean variableSet = true;
        if (BR.airFryStatusViewModel == variableId) {
            setAirFryStatusViewModel((com.nortevik.component.kitchen.viewmodel.AirFryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The view model is not bound to any view in this layout.
    public void setAirFryStatusViewModel(com.nortevik.component.kitchen.viewmodel.AirFryViewModel AirFryStatusViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to write into views.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initialiser runs after the superclass constructor and before the rest of this class's
     * constructor. The invalidateAll call there replaces this all-ones value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
