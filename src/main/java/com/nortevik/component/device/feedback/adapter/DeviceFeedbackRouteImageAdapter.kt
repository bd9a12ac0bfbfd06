/*
 * Shows feedback images read-only, with no add tile or delete control, loading each with 8dp
 * rounded corners. Tapping an image opens ShowDeviceFeedbackImageActivity with the list of
 * non-null URLs and the tapped image's index within that list.
 */
package com.nortevik.component.device.feedback.adapter

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.device.R
import com.nortevik.component.device.feedback.ShowDeviceFeedbackImageActivity
import com.nortevik.vesyncbase.utils.DensityUtils
import com.rishabhharit.roundedimageview.RoundedImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class DeviceFeedbackRouteImageAdapter(layoutResId: Int) :
    BaseQuickAdapter<DeviceFeedbackRouteImageAdapter.IssueImageEntity, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: IssueImageEntity) {
        val imageView = holder.getView<RoundedImageView>(R.id.riv_issue_img)
        Glide.with(imageView.context)
            .load(item.imageUrl)
            .transform(RoundedCornersTransformation(DensityUtils.dp2px(imageView.context, 8f), 0))
            .into(imageView)
        imageView.setOnClickListener {
            // Example: for data [A, an entry with a null URL, C], tapping C makes takeWhile keep A
            // and the null entry and counts only A, giving 1, and the URL list is [A, C], so index
            // 1 is C. takeWhile uses data class equality, so for duplicate entries it stops at the
            // first equal one.
            val bundle = Bundle()
            // This position counts only entries that have a URL, matching the list built below,
            // which skips null URLs.
            bundle.putInt("show_position", data.takeWhile { it != item }.count { it.imageUrl != null })
            //传递所有图片数组
            val datas = ArrayList<String>()
            // `?: continue` leaves out entries whose URL is null.
            for (img in data) {
                datas.add(img.imageUrl ?: continue)
            }
            bundle.putStringArrayList("image_urls", datas)
            ActivityUtils.startActivity(bundle, ShowDeviceFeedbackImageActivity::class.java)
        }
    }


    data class IssueImageEntity(
        val imageUrl: String?,
        val isAddIssueImage: Boolean //是否是添加issueImage
    )

}
