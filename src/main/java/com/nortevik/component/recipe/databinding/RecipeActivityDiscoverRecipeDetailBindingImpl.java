/*
 * Builds the recipe detail binding from an inflated view tree and tracks whether a rebind is
 * pending. The first constructor collects the layout's views into an array indexed by
 * sViewsWithIds. The second passes them in order to the parent, clears the root's tag, registers
 * the binding on the root and marks it dirty. Only the viewModel variable is accepted and nothing
 * is bound from it, so executeBindings just clears mDirtyFlags. invalidateAll, hasPendingBindings
 * and executeBindings all touch that flag under this object's lock.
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

public class RecipeActivityDiscoverRecipeDetailBindingImpl extends RecipeActivityDiscoverRecipeDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with an id a slot from 1 to 40; slot 0 holds the root, which is why the
        // constructor below asks for 41 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ffv, 1);
        sViewsWithIds.put(R.id.nsv_scrollview, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_recipe_name, 4);
        sViewsWithIds.put(R.id.tv_mode_temp_time, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.ll_option_status, 7);
        sViewsWithIds.put(R.id.rl_servings, 8);
        sViewsWithIds.put(R.id.iv_servings, 9);
        sViewsWithIds.put(R.id.tv_servings, 10);
        sViewsWithIds.put(R.id.rl_prep_time, 11);
        sViewsWithIds.put(R.id.iv_detail_time, 12);
        sViewsWithIds.put(R.id.tv_prep_time, 13);
        sViewsWithIds.put(R.id.rl_difficulty, 14);
        sViewsWithIds.put(R.id.icon_oven_difficulty, 15);
        sViewsWithIds.put(R.id.tv_difficulty, 16);
        sViewsWithIds.put(R.id.tv_ingredients, 17);
        sViewsWithIds.put(R.id.rv_ingredients, 18);
        sViewsWithIds.put(R.id.tv_cook_tool, 19);
        sViewsWithIds.put(R.id.rv_cook_tool, 20);
        sViewsWithIds.put(R.id.tv_directions, 21);
        sViewsWithIds.put(R.id.rv_directions, 22);
        sViewsWithIds.put(R.id.common_recipe_detail_container, 23);
        sViewsWithIds.put(R.id.tv_note, 24);
        sViewsWithIds.put(R.id.rv_notes, 25);
        sViewsWithIds.put(R.id.rl_discovery_recipe_detail_rating, 26);
        sViewsWithIds.put(R.id.tv_discovery_recipe_detail_rating, 27);
        sViewsWithIds.put(R.id.tv_discovery_recipe_detail_rating_tip, 28);
        sViewsWithIds.put(R.id.rb_rating_container, 29);
        sViewsWithIds.put(R.id.fl_recipe_detial_args, 30);
        sViewsWithIds.put(R.id.tv_cook_recipe, 31);
        sViewsWithIds.put(R.id.rl_status, 32);
        sViewsWithIds.put(R.id.ll_status, 33);
        sViewsWithIds.put(R.id.iv_title_head_bg, 34);
        sViewsWithIds.put(R.id.tv_back, 35);
        sViewsWithIds.put(R.id.tl_recipe_detail_archor2, 36);
        sViewsWithIds.put(R.id.common_recipe_container, 37);
        sViewsWithIds.put(R.id.tv_share, 38);
        sViewsWithIds.put(R.id.tv_favorite, 39);
        sViewsWithIds.put(R.id.tv_edit, 40);
    }

    public RecipeActivityDiscoverRecipeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the root plus the 40 ids above; mapBindings fills the array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public RecipeActivityDiscoverRecipeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has nothing to handle, followed by
        // the views cast in the parent's parameter order. For example, bindings[0] is the
        // ConstraintLayout root kept as llRecipeDetailContainer, and bindings[5] is
        // tvModeTempTime.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (com.nortevik.component.recipe.discover.widget.FlexibleLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.nortevik.vesyncbase.widget.RatioImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[33]
            , (com.nortevik.component.recipe.discover.widget.MyNestedScrollView) bindings[2]
            , (com.nortevik.vesyncbase.widget.ratingbar.CustomRatingBar) bindings[29]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.nortevik.component.recipe.discover.widget.tab.WeTabLayout) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            );
        // Clears the "layout/recipe_activity_discover_recipe_detail_0" string that getDataBinder
        // matched; it is no longer needed once the views are mapped.
        this.llRecipeDetailContainer.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs; the lock keeps this write from racing with those readers.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.recipe.discover.recipe.detail.RecipeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // This layout binds nothing from the view model.
    public void setViewModel(@Nullable com.nortevik.component.recipe.discover.recipe.detail.RecipeDetailViewModel ViewModel) {
    }

    /**
     * With zero observed fields registered, no field can report a change, so this always answers
     * that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
