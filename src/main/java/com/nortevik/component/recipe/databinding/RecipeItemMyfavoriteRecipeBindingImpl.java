/*
 * Resolves a favourite recipe row's image and title from its root and passes them to the base
 * class. The static table maps the two ids to slots 1 and 2. mapBindings fills a three-slot array
 * with the root LinearLayout at 0, and the second constructor casts the slots into the base
 * fields. invalidateAll, hasPendingBindings and executeBindings set, test and clear mDirtyFlags
 * under the instance lock.
 */
package com.nortevik.component.recipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.recipe.R;

public class RecipeItemMyfavoriteRecipeBindingImpl extends RecipeItemMyfavoriteRecipeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // iv_recipe_image goes to slot 1 and tv_recipe to slot 2, matching bindings[1] and
        // bindings[2] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_recipe_image, 1);
        sViewsWithIds.put(R.id.tv_recipe, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RecipeItemMyfavoriteRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the root slot plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RecipeItemMyfavoriteRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout in slot 0 has its tag cleared, and setRootTag then records this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the only flag is bit 0x1, as the mapping below shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, from construction or invalidation until executeBindings runs.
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
        // Clearing the flag is the whole pass, because nothing in the row is bound.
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
