/*
 * Lists DeviceInfo entries. Each row shows deviceImg, loaded by Glide, and deviceName as text;
 * BaseAdapter supplies the item count, click wiring and list changes.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.nortevik.component.recipe.R
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import org.jetbrains.annotations.NotNull

class MultipleDeviceAdapter(
    @NotNull val ctx: Context, @NotNull val deviceConfigData: MutableList<DeviceInfo>
) : BaseAdapter<DeviceInfo>(deviceConfigData) {

    override fun convert(holder: BaseHolder, position: Int) {
        Glide.with(ctx).load(deviceConfigData[position].deviceImg)
            .into(holder.getView<ImageView>(R.id.recipe_image_diy));//图片
        // The name is set on every bind, so a rebound row always shows the current entry's name.
        holder.getView<TextView>(R.id.tv_name).text = deviceConfigData[position].deviceName
    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.recipe_item_multipledevice, parent, false)
        return BaseHolder(view)
    }

    /**
     * Each position gets its own view type, so holders are not shared between rows.
     */
    override fun convertItemViewType(position: Int): Int {
        return position
    }

}
