/*
 * Concrete binding for the history row layout, which has no data variables or expressions.
 * mapBindings finds its views once and they are cast into the parent constructor. After that only
 * the dirty-flag handshake remains: invalidateAll sets a flag, requestRebind schedules
 * executeBindings, and executeBindings clears the flag without touching any view.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.R;

public class HealthyBodyScaleItemWeightdataListHistoryBindingImpl extends HealthyBodyScaleItemWeightdataListHistoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which has
     * no id entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.cl_item_content, 2);
        sViewsWithIds.put(R.id.ll_time_container, 3);
        sViewsWithIds.put(R.id.rl_zero_current_mode, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_time_unit, 6);
        sViewsWithIds.put(R.id.v_divider_line1, 7);
        sViewsWithIds.put(R.id.ll_weight_info_container, 8);
        sViewsWithIds.put(R.id.textView12, 9);
        sViewsWithIds.put(R.id.tv_weight, 10);
        sViewsWithIds.put(R.id.tv_weight_unit, 11);
        sViewsWithIds.put(R.id.v_divider_line2, 12);
        sViewsWithIds.put(R.id.ll_body_fat_or_bmi_container, 13);
        sViewsWithIds.put(R.id.tv_right_type_name, 14);
        sViewsWithIds.put(R.id.tv_body_fat, 15);
        sViewsWithIds.put(R.id.percent_tv, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
    }

    public HealthyBodyScaleItemWeightdataListHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 18 slots cover indices 0 to 17: the root at 0 plus the 17 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public HealthyBodyScaleItemWeightdataListHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot whose id matches the parent parameter in that position, e.g.
        // slot 17 is iv_arrow and slot 0, the root, becomes rlHistory; a wrong index would bind
        // the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.nortevik.vesyncbase.widget.SupportFontText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.nortevik.vesyncbase.widget.SupportFontText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            );
        // The plain tag on the root is cleared, then setRootTag stores this binding on the root
        // view so it can be found from the view again.
        this.rlHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any non-zero value makes hasPendingBindings return true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so nothing is stored and every id is reported as
        // handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no observable changes arrive here.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
