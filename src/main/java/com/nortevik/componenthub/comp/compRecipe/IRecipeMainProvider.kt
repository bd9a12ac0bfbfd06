package com.nortevik.componenthub.comp.compRecipe

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Recipe features reached through ARouter.
 */
interface IRecipeMainProvider : IProvider {

    /**
     * 菜谱首页
     */
    fun getRecipeFragment(): Fragment

    fun goToSearchRecipeActivity(configModel: String)

    fun goToMyRecipeActivity(configModel: String)

    fun goToMyFavoriteRecipeActivity(configModel: String)

    fun isRecipeDetailActivityInStack(): Boolean

    /**
     * categoryId is the recipe type and sourceId the config model; all may be left out, e.g. to
     * bring back a detail screen already in the stack.
     */
    fun goToRecipeDetailActivity(
        recipeId: Int? = null,
        categoryId: Int? = null,
        sourceId: String? = null,
        isShowRemind: Boolean? = null
    )

    fun createAllCatRecipeListFragment(categoryId: Int, configModel: String): Fragment

    fun createByCatRecipeListFragment(categoryId: Int, configModel: String): Fragment
}
