/*
 * Binds one message row for a single device: the body text, a timestamp formatted through
 * TimeAppUtils, and the icon. BaseQuickAdapter calls convert for each visible row.
 */
package com.nortevik.vesynccn.message.inbox.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.vesyncbase.database.entity.inbox.MessageEntity
import com.nortevik.vesyncbase.utils.TimeAppUtils
import com.nortevik.vesynccn.R

class InboxDeviceMessageListAdapter : BaseQuickAdapter<MessageEntity, BaseViewHolder>(R.layout.adapter_inbox_dialog_item) {
    override fun convert(holder: BaseViewHolder, item: MessageEntity) {
        holder.setText(R.id.tv_contents, item.body)
        holder.setText(R.id.tv_date, TimeAppUtils.timeFormat(context, item.timestamp))
        // The icon is center-cropped first, and then its corners are rounded with a 16-pixel
        // radius. The order of the transforms matters, because the rounding applies to the cropped
        // image.
        Glide.with(context).load(item.iconUrl).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(16))).into(holder.getView<ImageView>(R.id.iv_icon))
    }
}
