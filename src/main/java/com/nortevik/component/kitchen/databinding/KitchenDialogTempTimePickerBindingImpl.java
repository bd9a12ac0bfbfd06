/*
 * Binding for a temperature and time picker dialog layout. The view constructor maps the layout's
 * id-tagged views into a 17-slot array, hands them to the superclass in its parameter order, and
 * tags the root view with this binding. There are no variables or observed fields, so the only
 * state is mDirtyFlags: invalidateAll sets it and executeBindings clears it, both under the
 * instance lock.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.R;

public class KitchenDialogTempTimePickerBindingImpl extends KitchenDialogTempTimePickerBinding {

    /**
     * The layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so, for
     * example, wv_temperature lands in bindings[7].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_temperature, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.airfry_guideline1, 3);
        sViewsWithIds.put(R.id.airfry_guideCenter, 4);
        sViewsWithIds.put(R.id.airfry_guideline2, 5);
        sViewsWithIds.put(R.id.airfry_guideline3, 6);
        sViewsWithIds.put(R.id.wv_temperature, 7);
        sViewsWithIds.put(R.id.wv_min, 8);
        sViewsWithIds.put(R.id.wv_hour, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.airfry_textview, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.tv_hour_tip, 13);
        sViewsWithIds.put(R.id.tv_minute_tip, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.line3, 16);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KitchenDialogTempTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 17 slots cover the root plus the 16 ids above. mapBindings fills the array, and the
        // second constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public KitchenDialogTempTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The centre guideline in
        // slot 4 comes first, and the three wheel pickers go last, from slots 9, 8 and 7. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[9]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[8]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPicker) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout's tag is cleared once mapping is done. setRootTag below then stores this
        // binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested but executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored here, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, which makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, all bits set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
