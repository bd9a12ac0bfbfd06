/*
 * Fills the nested ingredient list inside one detail group: each row shows an ingredient's
 * description and its weight text, read straight from the list given by the parent adapter.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.nortevik.component.recipe.R
import com.nortevik.vesyncbase.cloud.api.recipe.Ingredient

class RecipeDetailIngredientItemAdapter(private val ctx: Context, private val ingredientData: MutableList<Ingredient>) :
    BaseAdapter<Ingredient>(ingredientData) {
    override fun convert(holder: BaseHolder, position: Int) {
        holder.getView<TextView>(R.id.ingredientdesc).text = ingredientData[position].ingredientDesc
        // The weight is shown exactly as the stored string; no unit or formatting is added here.
        holder.getView<TextView>(R.id.ingredientcount).text = ingredientData[position].ingredientWeight
    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        var view = LayoutInflater.from(ctx)
            .inflate(R.layout.recipe_layout_discovery_recipe_detail_ingredient_item, parent, false)
        return BaseHolder(view)
    }

    override fun convertItemViewType(position: Int): Int {
        return position
    }

}
