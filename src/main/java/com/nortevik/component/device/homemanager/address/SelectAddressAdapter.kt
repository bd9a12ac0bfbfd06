/*
 * Shows a list of plain strings by writing each item into tv_address_name of the
 * device_item_select_address row; no click handling is set here.
 */
package com.nortevik.component.device.homemanager.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.device.R

/**
 * One row per province, city or county name.
 */
class SelectAddressAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_item_select_address) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_address_name, item)
    }
}
