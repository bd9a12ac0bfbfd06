package com.melranix.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melranix.widget.R;

/**
 * Layout binding with no variables and no observed fields. It only locates its views.
 */
public class WidgetFragmentSelectTimeBindingImpl extends WidgetFragmentSelectTimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.ll_select_time_pickers, 2);
        sViewsWithIds.put(R.id.picker_hour, 3);
        sViewsWithIds.put(R.id.picker_minute, 4);
        sViewsWithIds.put(R.id.picker_am_pm, 5);
    }

    public WidgetFragmentSelectTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WidgetFragmentSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPickerNew) bindings[5]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPickerNew) bindings[3]
            , (com.nortevik.vesyncwidget.wheelpicker.WheelPickerNew) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.clSelectTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flags is the only effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
