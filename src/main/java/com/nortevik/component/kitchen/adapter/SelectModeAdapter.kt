/*
 * Shows PresetMenu entries with the mode name resolved through PresetSourceFactory and the entry's
 * description as a tip.
 */
package com.nortevik.component.kitchen.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.bean.PresetMenu
import com.nortevik.component.kitchen.utils.PresetSourceFactory

class SelectModeAdapter : BaseQuickAdapter<PresetMenu, BaseViewHolder>(R.layout.airfry_item_select) {

    override fun convert(holder: BaseViewHolder, item: PresetMenu) {
        holder.setText(R.id.tv_mode_name, PresetSourceFactory.getRecipeName(item.mode))
        // The mode icon is hidden on every row, whatever the item holds.
        holder.getView<ImageView>(R.id.iv_mode_icon).visibility = View.GONE
        holder.setText(R.id.tv_tip, item.desc)
    }

}
