/*
 * Binds a flat list of recipes, one card per row with a name, an optional tag and a rounded image,
 * and opens the recipe's detail screen when a card is tapped.
 */
package com.nortevik.component.recipe.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.recipe.detail.RecipeDetailActivity
import com.nortevik.vesyncbase.cloud.api.recipe.RecipeListAllCatRecipeItem
import com.nortevik.vesyncbase.widget.utlis.createGlideRoundTransformRadius
import com.nortevik.vesyncwidget.shadow.GlideRoundTransform

class RecipeByCatAdapter(private val f : Fragment,
                         private val configModel : String?,
                         recipeListAllCatData: MutableList<RecipeListAllCatRecipeItem>)
    : BaseAdapter<RecipeListAllCatRecipeItem>(recipeListAllCatData) {
    private val recipeListAllCatData = recipeListAllCatData
    /**
     * Rounded-corner transform created once from the fragment's context, which must be attached
     * when the adapter is built.
     */
    private var transform: GlideRoundTransform = createGlideRoundTransformRadius( f.requireContext() )
    /**
     * Using the position as the view type gives every row its own type; convertViewHolder ignores
     * it and inflates the same layout.
     */
    override fun convertItemViewType(position: Int): Int {
        return position
    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        return BaseHolder(LayoutInflater.from(f.requireContext())
                .inflate(R.layout.recipe_item_discovery_recipe_by_cat, parent, false))
    }

    override fun convert(holder: BaseHolder, pos: Int) {
        holder.getView<TextView>(R.id.tv_recipe_name).text = recipeListAllCatData[pos].recipeName
        // The tag is made visible and filled only when configModel is null; otherwise it keeps
        // whatever visibility the layout gives it.
        if (configModel == null) {
            holder.getView<TextView>(R.id.tv_recipe_tag).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_recipe_tag).text = recipeListAllCatData[pos].tag
        }
        Glide.with(f.requireContext()).asBitmap()
            .placeholder(R.drawable.shape_eeeeee_radius12)
            .load(recipeListAllCatData[pos].imageUrl)
            .transform(transform)
            .into(holder.getView<ImageView>(R.id.riv_recipe_src))

        // Repeat taps within 500 ms are ignored. The id and name are read from the list when the
        // tap happens, using the position captured at bind time.
        ClickUtils.applySingleDebouncing(holder.getView<LinearLayout>(R.id.ll_recipe_cantainer), 500L) {
            val recipeId = recipeListAllCatData[pos].recipeId
            val recipeName = recipeListAllCatData[pos].recipeName
            RecipeDetailActivity.start(false, recipeId, 1, recipeName,configModel)
        }
    }


}
