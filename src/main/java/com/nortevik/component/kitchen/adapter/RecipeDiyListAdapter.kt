/*
 * Supplies tab titles and pages for a sliding tab layout from a list of RecipeEntity. Each page
 * fragment comes from the IRecipeMainProvider found through ARouter. It is built with the current
 * device's configModel taken from KitchenManager.
 */
package com.nortevik.component.kitchen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.componenthub.comp.compRecipe.IRecipeMainProvider
import com.flyco.tablayout.adapter.SlidingAdapter

class RecipeDiyListAdapter(
    private val recipeEntity: List<RecipeEntity>,
    private val fragmentActivity: FragmentActivity
) : SlidingAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return recipeEntity.size
    }

    /**
     * recipeName holds a string resource id, resolved through the activity's resources.
     */
    override fun getPageTitle(position: Int): CharSequence =
        fragmentActivity.resources.getString(recipeEntity[position].recipeName)


    /**
     * Category id 0 selects the all-categories recipe list. Any other id selects the list for that
     * single category.
     */
    override fun createFragment(position: Int): Fragment? =
        if (recipeEntity[position].categoryId == 0) {
            ARouter.getInstance().navigation(IRecipeMainProvider::class.java)
                .createAllCatRecipeListFragment(
                    recipeEntity[position].categoryId,
                    KitchenManager.deviceInfo.configModel
                )
        } else {
            ARouter.getInstance().navigation(IRecipeMainProvider::class.java)
                .createByCatRecipeListFragment(
                    recipeEntity[position].categoryId,
                    KitchenManager.deviceInfo.configModel
                )
        }

}
