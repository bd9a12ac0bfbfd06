/*
 * Shows each PresetRecipe step as a row with its mode name, a temperature and time line, and an
 * icon. Setting isEdit switches every row between showing and hiding its edit group. Taps on
 * iv_delete are reported as child clicks, so the host needs a child click listener to act on them.
 */
package com.nortevik.component.kitchen.ui.airfry

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe

class AirfryProgramStepAdapter :
    BaseQuickAdapter<PresetRecipe, BaseViewHolder>(R.layout.airfry_item_program_step) {

    var isEdit = false
        set(value) {
            field = value
            // Rebinds every row so that convert applies the new edit group visibility.
            notifyDataSetChanged()
        }

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: PresetRecipe) {
        holder.setText(R.id.tv_mode_name, PresetSourceFactory.getRecipeName(item.mode))
        val text =
            StringUtils.getString(R.string.oven_nor_show, item.cookTemp, KitchenUtils.timeFormatHM(item.cookSetTime))
        holder.setText(R.id.tv_desc, text)
        holder.setGone(R.id.edit_group, !isEdit)
        // A null icon clears the image view.
        holder.setImageDrawable(R.id.iv_icon, item.icon?.let { ContextCompat.getDrawable(context, it) })
    }

}
