/*
 * Lists target rooms when a device is moved, marking the row whose roomID equals selectRoomId. The
 * caller supplies the row layout. selectRoomId is only read during binding, so after changing it
 * the caller must refresh the rows for the mark to move.
 */
package com.nortevik.component.device.homemanager.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.device.R
import com.nortevik.vesyncbase.cloud.api.home.RoomInfo

/**
 * 移动设备界面 选择移动到那个房间界面
 */
class MoveDeviceAdapter(layoutResId: Int) : BaseQuickAdapter<RoomInfo, BaseViewHolder>(layoutResId, null) {
    var selectRoomId: Int? = null
    override fun convert(holder: BaseViewHolder, item: RoomInfo) {
        holder.setText(R.id.tv_room_name, item.roomName)
        holder.setText(R.id.tv_devices, StringUtils.getString(R.string.device_move_device_counts, item.deviceCount))
        // The icon is hidden when nothing is selected or the ids differ; with selectRoomId 5, only
        // the row with roomID 5 shows it.
        holder.setGone(R.id.iv_select, selectRoomId == null || selectRoomId != item.roomID)
        holder.itemView.apply {
            (layoutParams as RecyclerView.LayoutParams).apply {
                // Rows other than the first are reset to 0 because a recycled view keeps the
                // margin it had at its earlier position.
                topMargin = if (getItemPosition(item) == 0) ConvertUtils.dp2px(16f) else 0
                // Assigning the params back makes the view lay out again with the changed margin.
                layoutParams = this
            }
        }
    }
}
