/*
 * Shows a plain list of tip strings, one row per item, with no click handling or per-row state.
 */
package com.nortevik.component.healthy.device.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.healthy.device.R

/**
 * One row per Bluetooth troubleshooting tip, in list order.
 */
class BluetoothDetectionTipAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.healthy_common_item_bluetooth_detection_tip) {
    /**
     * Runs for each bound position; a recycled holder simply has its text overwritten with the new
     * item.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tip_content, item)
    }
}
