/*
 * Binds the oven mode-selection layout, whose RelativeLayout root, toolbar and RecyclerView fill a
 * three-slot view array. It registers no observable fields, so onFieldChange never marks anything
 * dirty. invalidateAll sets bit 0x2 and requests a rebind, hasPendingBindings reports true until
 * executeBindings runs, and executeBindings only clears the flags.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;

public class OvenFragmentSelectModeBindingImpl extends OvenFragmentSelectModeBinding

{
    /**
     * The toolbar is located by id into slot 1 and the RecyclerView into slot 2; slot 0, the root
     * RelativeLayout, is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public OvenFragmentSelectModeBindingImpl(DataBindingComponent components, View root) {this(components, root, mapBindings(components, root, 3, sIncludes, sViewsWithIds));}

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public OvenFragmentSelectModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means updateRegistration is never called, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
         invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true only for the programViewModel id and false for any other id.
            if (BR.programViewModel == variableId) {
                setProgramViewModel((com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setProgramViewModel(com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel ProgramViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Zeroing under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
    sIncludes = null;
    }
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = 0xffffffffffffffffL;
}
