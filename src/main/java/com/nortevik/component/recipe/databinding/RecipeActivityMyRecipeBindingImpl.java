/*
 * Resolves the views of the my-recipe layout from its root and hands them to the base class, then
 * keeps a dirty-flag cycle for rebinding. A static table maps each view id to a slot number.
 * mapBindings fills an eight-slot array from the root, and the second constructor casts each slot
 * into the matching base field. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock: invalidation sets a bit, pending means nonzero, and
 * executing clears it.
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
 * Binding for the my-recipe layout. It binds no expressions; the activity drives every view.
 */
public class RecipeActivityMyRecipeBindingImpl extends RecipeActivityMyRecipeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index the constructor reads. For example, rv_my_recipe
        // goes to slot 5, and bindings[5] is cast to RecyclerView and stored as rvMyRecipe.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_create_recipe, 2);
        sViewsWithIds.put(R.id.fl_my_recipe_list, 3);
        sViewsWithIds.put(R.id.srl_smart_refresh, 4);
        sViewsWithIds.put(R.id.rv_my_recipe, 5);
        sViewsWithIds.put(R.id.include_no_wifi, 6);
        sViewsWithIds.put(R.id.include_empty_my_recipe_data, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecipeActivityMyRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: slot 0 for the root plus the seven ids registered above, so the
        // highest index the constructor reads is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RecipeActivityMyRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout. Its layout tag is cleared, and setRootTag then
        // records this binding on the root view so the binding can be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises a dirty bit, so hasPendingBindings reports true and a first rebind is requested
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, as in the flag mapping below. Bit 0x1 for viewModel is
                // never raised, because setViewModel does not touch the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. After construction this stays true until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and it routes through the cast and setViewModel. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.recipe.discover.recipe.myrecipe.MyRecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.recipe.discover.recipe.myrecipe.MyRecipeViewModel ViewModel) {
        // Nothing in this layout is bound to it, so storing it is all that happens.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no change
        // to react to and the method reports none.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the same lock that invalidateAll uses is the whole binding
            // pass here. After it, hasPendingBindings returns false until the next invalidation.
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
