/*
 * Binds the delete-account layout without keeping any view-model state. The id table places ten
 * views at indexes 1 to 10, and the root ConstraintLayout sits at index 0. With a local field
 * count of 0 nothing is registered, so onFieldChange returns false and executeBindings only clears
 * mDirtyFlags; hasPendingBindings is therefore true from construction or invalidateAll until that
 * pass runs.
 */
package com.nortevik.component.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.BR;
import com.nortevik.component.account.R;

public class LoginActivityDeleteAccountBindingImpl extends LoginActivityDeleteAccountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is listed here, so the 11-entry array covers indexes 0 to 10 and each entry
     * is located by its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_delete_account, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_tip_no_1, 4);
        sViewsWithIds.put(R.id.tv_tips_1, 5);
        sViewsWithIds.put(R.id.tv_tip_no_2, 6);
        sViewsWithIds.put(R.id.tv_tips_2, 7);
        sViewsWithIds.put(R.id.tv_tip_no_3, 8);
        sViewsWithIds.put(R.id.tv_tips_3, 9);
        sViewsWithIds.put(R.id.btn_delete_user, 10);
    }
    /**
     * The root layout at index 0; the base constructor has no parameter for it, so this class
     * holds it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoginActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable slot exists for onFieldChange to report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and executeBindings does nothing with it
                // beyond clearing it.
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
        // Only BR.viewModel is accepted and cast to DeleteAccountViewModel; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.account.ui.delete.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.nortevik.component.account.ui.delete.DeleteAccountViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and it is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
