/*
 * Binds a list of feedback entries, each showing a name and an image. An entry flagged selectMore
 * shows the bundled more icon in place of its URL, and pictures get 8dp rounded corners. The
 * separator line is hidden on the last row.
 */
package com.nortevik.component.device.feedback.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.device.R

class DeviceFeedbackSelectAdapter :
    BaseQuickAdapter<DeviceFeedbackSelectAdapter.FeedbackEntity, BaseViewHolder>(R.layout.device_item_feedback_select) {

    override fun convert(holder: BaseViewHolder, item: FeedbackEntity) {
        holder.setText(R.id.tv_device_name, item.name)

        val imageView = holder.getView<ImageView>(R.id.iv_device_img)
        if (item.selectMore) {
            // The icon is loaded from resources, so imageUrl is not used for selectMore entries.
            Glide.with(context)
                .load(R.drawable.feedback_icon_more)
                .into(imageView)
        } else {
            Glide.with(context)
                .load(item.imageUrl)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            ConvertUtils.dp2px(8f)
                        )
                    )
                )
                .into(imageView)
        }

        // The separator is gone only when the item's position equals itemCount minus one; for
        // example, with three items only the one at position 2 loses its line.
        holder.setGone(R.id.line, getItemPosition(item) == (itemCount - 1))
    }


    /**
     * cid and configModel are carried with each entry but are not read by this adapter.
     */
    class FeedbackEntity(
        val cid: String,
        val imageUrl: String,
        val name: String,
        val configModel: String,
        val selectMore: Boolean = false
    )

}
