/*
 * Binds the cooking steps of a recipe detail: each row shows a numbered label, an optional rounded
 * step image and the step text, all read from the list by position.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.nortevik.component.recipe.R
import com.nortevik.vesyncbase.cloud.api.recipe.CookSteps
import com.nortevik.vesyncbase.widget.utlis.createGlideRoundTransformRadius
import com.nortevik.vesyncwidget.shadow.GlideRoundTransform

class RecipeDetailCookStepAdapter(private val ctx : Context, cookStepData: MutableList<CookSteps>)
    : BaseAdapter<CookSteps>(cookStepData) {
    private val cookStepData = cookStepData
    /**
     * Rounded-corner transform built once from the adapter's context.
     */
    private var transform: GlideRoundTransform = createGlideRoundTransformRadius( ctx )
    /**
     * Each position is its own view type; convertViewHolder inflates one layout regardless.
     */
    override fun convertItemViewType(position: Int): Int {
        return position
    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        return BaseHolder(LayoutInflater.from(ctx)
            .inflate(R.layout.recipe_layout_discovery_recipe_detail_cookstep, parent, false))
    }

    override fun convert(holder: BaseHolder, pos: Int) {
        // Passes a 1-based step number and the total to the format string; position 0 of a 5-step
        // list gives 1 and 5.
        holder.getView<TextView>(R.id.cook_step_index).text =
            ctx.getString(R.string.recipe_detail_cookstep, pos+1,cookStepData.size)
        // An empty image URL hides the image view and skips the Glide load.
        if(cookStepData[pos].stepImageUrl.isEmpty()){
            holder.getView<ImageView>(R.id.cook_step_image).visibility = View.GONE
        }else{
            Glide.with(ctx)
                .load(cookStepData[pos].stepImageUrl)
                .transform(transform)
                .into(holder.getView(R.id.cook_step_image))
        }
        holder.getView<TextView>(R.id.cook_step_desc).text = cookStepData[pos].stepDesc
    }


}
