/*
 * Binds ingredient groups for the recipe detail screen: each row shows a group's type label and
 * hosts a nested list that RecipeDetailIngredientItemAdapter fills with that group's ingredients.
 * When favoriteEdit is true, the tip container is hidden and the type text is not set.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortevik.component.recipe.R
import com.nortevik.vesyncbase.cloud.api.recipe.Ingredients

class RecipeDetailIngredientAdapter(private val ctx: Context, private val ingredientsData: MutableList<Ingredients>, private val favoriteEdit: Boolean) :
    BaseAdapter<Ingredients>(ingredientsData) {

    override fun convert(holder: BaseHolder, position: Int) {
        if (favoriteEdit) {
            holder.getView<LinearLayout>(R.id.ll_ingredients_tip).visibility = View.GONE;
        } else {
            holder.getView<TextView>(R.id.ingredientType).text = ingredientsData[position].ingredientType
        }
        // Each bind gives the nested list a fresh layout manager and adapter, so a recycled row
        // never keeps the previous group's ingredients.
        holder.getView<RecyclerView>(R.id.tv_ingredients).run {
            layoutManager = LinearLayoutManager(ctx)
            adapter = RecipeDetailIngredientItemAdapter(ctx, ingredientsData[position].ingredient)
        }
    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        var view = LayoutInflater.from(ctx)
            .inflate(R.layout.recipe_layout_discovery_recipe_detail_ingredient, parent, false)
        return BaseHolder(view)
    }

    override fun convertItemViewType(position: Int): Int {
        return position
    }

}
