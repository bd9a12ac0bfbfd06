/*
 * Shows recipe search results: each row loads the recipe image with a rounded transform, shows the
 * name, and, when configModel is null, shows a tag. Tapping a row opens RecipeDetailActivity for
 * that recipe, passing configModel along.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.recipe.detail.RecipeDetailActivity
import com.nortevik.vesyncbase.cloud.api.recipe.RecipeListAllCatRecipeItem
import com.nortevik.vesyncbase.widget.utlis.createGlideRoundTransformRadius
import com.nortevik.vesyncwidget.shadow.GlideRoundTransform

class RecipeSearchAdapter(
    private val ctx: Context,
    private val configModel: String?,
    private val recipeListAllCatData: MutableList<RecipeListAllCatRecipeItem>
): BaseAdapter<RecipeListAllCatRecipeItem>(recipeListAllCatData) {

    /**
     * Built once per adapter and reused for every image load.
     */
    private val transform: GlideRoundTransform = createGlideRoundTransformRadius(ctx)

    override fun convert(holder: BaseHolder, position: Int) {
        Glide.with(ctx).load(recipeListAllCatData[position].imageUrl).transform(transform).into(holder.getView<ImageView>(R.id.riv_recipe_src))
        holder.getView<TextView>(R.id.tv_recipe_name).text = recipeListAllCatData[position].recipeName
        // With a non-null configModel, the tag view's visibility is not touched, so it keeps
        // whatever the layout gives it.
        if (configModel == null) {
            holder.getView<TextView>(R.id.tv_recipe_tag).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_recipe_tag).text = recipeListAllCatData[position].tag
        }
        // Clicks on the row container are debounced: a second click within 500 ms of the first is
        // ignored.
        ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.ll_recipe_cantainer), 500) {
            // The item is read from the list when the click happens, using the position captured
            // at bind time.
            val recipeId = recipeListAllCatData[position].recipeId
            val recipeName = recipeListAllCatData[position].recipeName
            RecipeDetailActivity.start(false, recipeId, 1, recipeName, configModel)
        }
    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.recipe_item_discovery_recipe_search, parent, false)
        return BaseHolder(view)
    }

    override fun convertItemViewType(position: Int): Int {
        return position
    }
}
