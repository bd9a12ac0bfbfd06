/*
 * Resolves the discover layout's views from its root and passes them to the base class, keeping a
 * dirty-flag cycle for rebinding. The static table maps four view ids to slots 1 to 4. mapBindings
 * fills a five-slot array with the root at 0, and the second constructor casts each slot into its
 * base field. The flag methods share mDirtyFlags under the instance lock: invalidation sets it,
 * pending tests it, and execution clears it.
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
 * Binding for the discover layout. It binds no expressions; the fragment drives every view.
 */
public class RecipeFragmentDiscoverBindingImpl extends RecipeFragmentDiscoverBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the constructor's indices. For example,
        // vp_discovery_recipe_diyList goes to slot 4, and bindings[4] is cast to ViewPager2 as
        // vpDiscoveryRecipeDiyList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_discovery_recipe_container, 1);
        sViewsWithIds.put(R.id.ll_discovery_recipe_search_container, 2);
        sViewsWithIds.put(R.id.rst_discovery_recipe_diyList, 3);
        sViewsWithIds.put(R.id.vp_discovery_recipe_diyList, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecipeFragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root slot plus the four ids above. The constructor reads indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecipeFragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.nortevik.component.recipe.discover.widget.RecipeSlidingTabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared, and setRootTag records this
        // binding on the root view for later lookup.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so pending work is reported from
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is raised, as in the flag mapping below. The viewModel bit 0x1 is
                // never set, because setViewModel leaves the flags alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means pending, from construction or invalidation until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled, with a cast to DiscoverViewModel. Other ids return
        // false to signal that the layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.recipe.discover.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.recipe.discover.DiscoverViewModel ViewModel) {
        // Nothing in this layout is bound to it, so storing it is all that happens.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field change ever reaches this method's logic, and it
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the entire pass here. It uses the same lock as invalidateAll,
            // so a concurrent invalidation is not lost halfway through.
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
