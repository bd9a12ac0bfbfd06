/*
 * Shows DeviceConfig entries as images only. Each row inflates recipe_item_feature_multipe, and
 * Glide loads the entry's modelImage into recipe_image_diy; counting, clicks and list changes come
 * from BaseAdapter.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.nortevik.component.recipe.R
import com.nortevik.vesyncbase.cloud.api.recipe.DeviceConfig
import org.jetbrains.annotations.NotNull

class FeatureMultipleAdapter(
    @NotNull val ctx: Context, @NotNull val deviceConfigData: MutableList<DeviceConfig>
) : BaseAdapter<DeviceConfig>(deviceConfigData) {

    override fun convert(holder: BaseHolder, position: Int) {
        Glide.with(ctx).load(deviceConfigData[position].modelImage)
            .into(holder.getView<ImageView>(R.id.recipe_image_diy));//图片

    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.recipe_item_feature_multipe, parent, false)
        return BaseHolder(view)
    }

    /**
     * Returning the position gives each row its own view type, so a holder is recycled only for
     * the same position.
     */
    override fun convertItemViewType(position: Int): Int {
        return position
    }

}
