/*
 * Binds the cooking tools of a recipe detail: each row shows a device image and display name, and
 * its root layout's selected state mirrors the item's isSelected flag.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.nortevik.component.recipe.R
import com.nortevik.vesyncbase.cloud.api.recipe.DeviceConfig

class RecipeDetailCookToolAdapter(private val ctx : Context, deviceConfigData: MutableList<DeviceConfig>)
    :BaseAdapter<DeviceConfig>(deviceConfigData){
    private val deviceConfigData = deviceConfigData

    override fun convertItemViewType(position: Int): Int {
        return position
    }

    /**
     * Runs the base binding first, then copies the item's isSelected onto cl_cooktool on every
     * bind, so the layout's selected look follows the data each time the row is rebound.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.getView<ConstraintLayout>(R.id.cl_cooktool).isSelected = deviceConfigData[position].isSelected
    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return BaseHolder(LayoutInflater.from(ctx)
                .inflate(R.layout.recipe_layout_discovery_recipe_detail_cooktool, parent, false))
    }

    override fun convert(holder: BaseHolder, pos: Int) {
        // An empty modelImage hides the image view and skips the load.
        if(deviceConfigData[pos].modelImage.isEmpty()){
            holder.getView<ImageView>(R.id.cook_tool_image).visibility = View.GONE
        }else {
            // Asks Glide for a 160 by 160 pixel result instead of sizing it to the view.
            Glide.with(ctx).load(deviceConfigData[pos].modelImage).override(160, 160)
                    .into(holder.getView(R.id.cook_tool_image))
        }

        holder.getView<TextView>(R.id.cook_tool_name).text = deviceConfigData[pos].modelDisplay
    }
}
