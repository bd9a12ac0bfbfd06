/*
 * Resolves the recipe list page's views from its root and passes them to the base class, keeping a
 * dirty-flag cycle for rebinding. The static table maps five ids to slots 1 to 5. mapBindings
 * builds a six-slot array with the root FrameLayout at 0, and the second constructor casts each
 * slot into the matching base field. mDirtyFlags is shared by the invalidate, pending and execute
 * methods under the instance lock.
 */
package com.nortevik.component.recipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.recipe.BR;
import com.nortevik.component.recipe.R;

/**
 * Binding for the recipe list page. It binds no expressions; the fragments drive every view.
 */
public class RecipeFragmentItemRecipeListBindingImpl extends RecipeFragmentItemRecipeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the constructor. For example, rv_recipe_list maps to slot
        // 3, and bindings[3] becomes rvRecipeList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_smart_refresh, 1);
        sViewsWithIds.put(R.id.nsv_scrollview, 2);
        sViewsWithIds.put(R.id.rv_recipe_list, 3);
        sViewsWithIds.put(R.id.include_no_wifi, 4);
        sViewsWithIds.put(R.id.include_empty_recipe_data, 5);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public RecipeFragmentItemRecipeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root slot plus the five ids above, so index 5 is the highest slot read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RecipeFragmentItemRecipeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Unlike the other screens, this root is a FrameLayout, held in slot 0. Its tag is cleared
        // before setRootTag attaches this binding to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the binding starts out with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is raised, following the flag mapping below. The viewModel bit 0x1
                // stays clear, because setViewModel does not touch the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero flag, from construction or invalidation until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel id is cast to BaseViewModel, so a view model of any subtype is accepted.
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.vesyncbase.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.vesyncbase.base.BaseViewModel ViewModel) {
        // Nothing in this layout is bound to it, so storing it is all that happens.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle and the result is
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the shared lock completes the pass, and pending work reads
            // false until the next invalidation.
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
