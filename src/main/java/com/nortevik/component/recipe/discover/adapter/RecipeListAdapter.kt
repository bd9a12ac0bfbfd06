/*
 * Feeds recipe category pages to a sliding pager base: each RecipeEntity supplies a tab title, a
 * tab image and a fragment. The category id serves as the page id and also decides which fragment
 * type is built.
 */
package com.nortevik.component.recipe.discover.adapter

import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.nortevik.component.recipe.discover.recipe.common.AllCategoryRecipeFragment
import com.nortevik.component.recipe.discover.recipe.common.ByCategoryRecipeFragment
import com.nortevik.component.recipe.discover.recipe.common.FavoriteCategoryRecipeFragment
import com.nortevik.component.recipe.discover.utils.RecipeUtils

class RecipeListAdapter(var recipe: MutableList<RecipeEntity>, private var f: Fragment) :
    RecipeSlidingAdapter(f) {

    override fun getItemCount(): Int {
        return recipe.size
    }

    override fun getPageImage(position: Int, iv: ImageView) {
        // Hands the entity's normal and selected image resources and the tab's image view to
        // RecipeUtils.
        RecipeUtils.addSelectorFromDrawable(f.requireContext(), recipe[position].recipeImageNor, recipe[position].recipeImageSel, iv)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // recipeName is a string resource id, so it is resolved here rather than shown as a
        // number.
        return f.resources.getString(recipe[position].recipeName)
    }

    override fun getItemId(position: Int): Long {
        return recipe[position].categoryId.toLong()
    }

    /**
     * Id -1 builds the favorites page, 0 the all-recipes page, and any other id a single-category
     * page; each fragment is given that id.
     */
    override fun createFragment(position: Int): Fragment {
        return when (recipe[position].categoryId) {
            -1 -> {
                FavoriteCategoryRecipeFragment.newInstance(recipe[position].categoryId)
            }
            0 -> {
                AllCategoryRecipeFragment.newInstance(recipe[position].categoryId)
            }
            else -> {
                ByCategoryRecipeFragment.newInstance(recipe[position].categoryId)
            }
        }
    }

    /**
     * Matches getItemId: an id is present when some entity has that categoryId, found by a linear
     * scan; entities sharing a categoryId share an id.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (entity in recipe) {
            if (itemId == entity.categoryId.toLong()) return true
        }
        return false
    }
}
