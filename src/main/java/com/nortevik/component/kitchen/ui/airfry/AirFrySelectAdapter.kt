/*
 * Binds each PresetMenu to an airfry_item_select row. The mode name is looked up in
 * PresetSourceFactory by mode, the tip comes from desc, and the icon comes from a drawable
 * resource id.
 */
package com.nortevik.component.kitchen.ui.airfry

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.bean.PresetMenu
import com.nortevik.component.kitchen.utils.PresetSourceFactory

class AirFrySelectAdapter : BaseQuickAdapter<PresetMenu, BaseViewHolder>(R.layout.airfry_item_select) {

    override fun convert(holder: BaseViewHolder, item: PresetMenu) {
        holder.setText(R.id.tv_mode_name, PresetSourceFactory.getRecipeName(item.mode))
        holder.setText(R.id.tv_tip,item.desc)
        // A null icon clears the image view.
        holder.setImageDrawable(R.id.iv_mode_icon, item.icon?.let { ContextCompat.getDrawable(context, it) })
    }

}
