/*
 * Shows each room's name and device count, with an edit mode that reveals every row's edit group.
 * Changing isEdit rebinds the whole list, and taps on the delete icon are reported as child clicks
 * rather than item clicks.
 */
package com.nortevik.component.device.homemanager.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.device.R
import com.nortevik.vesyncbase.cloud.api.home.RoomInfo

/**
 * 房间管理使用的Adapter
 */
class HomeMangerAdapter : BaseQuickAdapter<RoomInfo, BaseViewHolder>(R.layout.device_item_room_manager) {
    var isEdit = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: RoomInfo) {
        holder.setText(R.id.tv_room_name, item.roomName)
        holder.setText(R.id.tv_devices, StringUtils.getString(R.string.device_move_device_counts, item.deviceCount))
        // The edit group is gone whenever edit mode is off.
        holder.setGone(R.id.edit_group, !isEdit)
    }
}
