/*
 * Lists devices in the add-room popup, giving each a status tip, a radio icon and an image with
 * 8dp rounded corners. isCurRoom, fixed at construction, switches between two modes. In one mode
 * the adapter shows the current room's devices, all marked as added. In the other it shows the
 * remaining devices, where newRoomId decides the tip and icon. addDataByOrder keeps rows ordered
 * by sort weight as devices are inserted one by one.
 */
package com.nortevik.component.device.homemanager.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.device.R

/**
 * 添加房间使用的pop弹框，选择现有的设备
 */
class RoomInfoAdapter(private val isCurRoom: Boolean) : BaseQuickAdapter<RoomInfoAdapter.DeviceEntity, BaseViewHolder>(R.layout.device_item_room_info) {
    override fun convert(holder: BaseViewHolder, item: DeviceEntity) {
        holder.setText(R.id.tv_device_name, item.deviceName)
        val selectImage = holder.getView<ImageView>(R.id.iv_select)
        if (isCurRoom) {
            holder.setText(R.id.tv_device_tip, "已添加")
            selectImage.setBackgroundResource(R.drawable.radio_sel)
        } else {
            // newRoomId 0 means the device has no room yet; any other value greys the radio and
            // shows the room name.
            if (item.newRoomId == 0) {
                selectImage.setBackgroundResource(R.drawable.radio_nor)
                holder.setText(R.id.tv_device_tip, "未分配")
            } else {
                selectImage.setBackgroundResource(R.drawable.radio_gray)
                // Falls back to the unassigned label when roomName is null.
                holder.setText(R.id.tv_device_tip, item.roomName ?: "未分配")
            }
        }
        holder.getView<ImageView>(R.id.iv_device_img).apply {
            Glide.with(context).load(item.deviceImgUrl).apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(8f)))).into(this)
        }
    }

    /**
     * Inserts before the first row with a lower weight, keeping weights descending. For example,
     * with weights [9, 5, 2], adding 6 lands at index 1 and gives [9, 6, 5, 2]. Equal weights go
     * after the existing ones, and a weight lower than all rows is appended.
     */
    fun addDataByOrder(item: DeviceEntity) {
        val index = if (isCurRoom) {//当前房间已有的设备
            if (item.isCurRoom) {//当前房间，排序按设备在房间的权重，否则添加到最后
                data.withIndex().firstOrNull { item.deviceSortWeightInRoom > it.value.deviceSortWeightInRoom }?.index
                    ?: itemCount
            } else {//其他房间的设备添加到第0个位置
                // Devices from other rooms always go to the top.
                0
            }
        } else {
            // In the other mode, rows are ordered by the home-wide weight instead of the room
            // weight.
            data.withIndex().firstOrNull { item.deviceSortWeightAtHome > it.value.deviceSortWeightAtHome }?.index
                ?: itemCount
        }

        addData(index, item)
    }

    /**
     * newRoomId is the only mutable field, and convert reads it to choose the icon and tip.
     */
    data class DeviceEntity(val curRoomId: Int, val roomName: String?, var newRoomId: Int, val cid: String, val deviceName: String, val deviceImgUrl: String, val deviceSortWeightAtHome: Int, val deviceSortWeightInRoom: Int, val isCurRoom: Boolean = false)
}
