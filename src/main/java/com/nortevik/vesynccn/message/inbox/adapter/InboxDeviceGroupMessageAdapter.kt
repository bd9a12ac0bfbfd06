/*
 * Binds one row of the inbox device-group list: the title, the body, a formatted timestamp, a
 * rounded icon loaded by Glide, and an unread badge. BaseQuickAdapter calls convert for each row
 * it shows and passes the group entity at that position.
 */
package com.nortevik.vesynccn.message.inbox.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.vesyncbase.database.entity.inbox.DeviceMessageGroupEntity
import com.nortevik.vesyncbase.utils.TimeAppUtils
import com.nortevik.vesynccn.R

class InboxDeviceGroupMessageAdapter : BaseQuickAdapter<DeviceMessageGroupEntity, BaseViewHolder>(
    R.layout.adapter_inbox_device_group_list) {
    override fun convert(holder: BaseViewHolder, item: DeviceMessageGroupEntity) {
        holder.setText(R.id.tvInboxListTitle, item.title)
        holder.setText(R.id.tvInboxContents, item.body)
        holder.setText(R.id.tvInboxDate, TimeAppUtils.timeFormat(context, item.timestamp))

        Glide.with(context).load(item.iconUrl).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(16))).into(holder.getView<ImageView>(R.id.ivIcon))

        // Both branches set visibility because rows are recycled. Without the else branch, a badge
        // shown for a row with, say, 3 unread messages would stay visible on a later row with 0.
        if (item.unReadNum > 0) {
            holder.getView<TextView>(R.id.tvUnReadMsgNum).visibility = View.VISIBLE
            holder.setText(R.id.tvUnReadMsgNum, item.unReadNum.toString())
        } else {
            holder.getView<TextView>(R.id.tvUnReadMsgNum).visibility = View.GONE
        }
    }
}
