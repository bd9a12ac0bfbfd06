/*
 * Exposes the recipe module to other modules through an ARouter service at "/recipe/mainProvider"
 * that implements IRecipeMainProvider. Its methods either start recipe activities or create recipe
 * fragments. Each call forwards the config model string to the target screen, and init does
 * nothing.
 */
package com.nortevik.component.recipe.provider

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.recipe.discover.DiscoverFragment
import com.nortevik.component.recipe.discover.recipe.common.AllCategoryRecipeFragment
import com.nortevik.component.recipe.discover.recipe.common.ByCategoryRecipeFragment
import com.nortevik.component.recipe.discover.recipe.detail.RecipeDetailActivity
import com.nortevik.component.recipe.discover.recipe.myfavorite.MyFavoriteRecipeActivity
import com.nortevik.component.recipe.discover.recipe.myrecipe.MyRecipeActivity
import com.nortevik.component.recipe.discover.recipe.search.SearchRecipeActivity
import com.nortevik.componenthub.comp.compRecipe.IRecipeMainProvider

@Route(path = "/recipe/mainProvider")
class RecipeMainProvider: IRecipeMainProvider {
    override fun init(context: Context?) {

    }

    override fun getRecipeFragment(): Fragment {
        return DiscoverFragment()
    }

    override fun goToSearchRecipeActivity(configModel: String) {
        // Search passes the config model through the activity's own start helper instead of a
        // Bundle.
        SearchRecipeActivity.Companion.start(configModel )
    }

    override fun goToMyRecipeActivity(configModel: String) {
        // The "configModel" key is how this string reaches the activity's extras, so it must match
        // what MyRecipeActivity reads.
        val bundle = Bundle().apply {
            putString("configModel", configModel)
        }

        ActivityUtils.startActivity(bundle, MyRecipeActivity::class.java)
    }

    override fun goToMyFavoriteRecipeActivity(configModel: String) {
        val bundle = Bundle().apply {
            putString("configModel", configModel)
        }
        ActivityUtils.startActivity(bundle, MyFavoriteRecipeActivity::class.java)
    }

    /**
     * Lets callers check whether a detail screen is already open before starting another one.
     */
    override fun isRecipeDetailActivityInStack(): Boolean {
        return ActivityUtils.isActivityExistsInStack(RecipeDetailActivity::class.java)
    }

    override fun goToRecipeDetailActivity(
        recipeId: Int?,
        categoryId: Int?,
        sourceId: String?,
        isShowRemind: Boolean?
    ) {
        // The four nullable arguments are passed through as they are. The fourth argument of start
        // is always an empty string from this entry point.
        RecipeDetailActivity.Companion.start(isShowRemind,
            recipeId,
            categoryId,
            "",
            sourceId)
    }

    override fun createAllCatRecipeListFragment(
        categoryId: Int,
        configModel: String
    ): Fragment {
        // The all-categories list and the by-category list below take the same category id and
        // config model, so they differ only in the fragment class.
        return AllCategoryRecipeFragment.newInstance(categoryId,configModel)
    }

    override fun createByCatRecipeListFragment(
        categoryId: Int,
        configModel: String
    ): Fragment {
        return ByCategoryRecipeFragment.newInstance(categoryId,configModel)
    }
}
