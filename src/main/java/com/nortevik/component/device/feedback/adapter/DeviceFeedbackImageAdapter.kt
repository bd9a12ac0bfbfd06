/*
 * Binds a grid of feedback issue images in which one entry can be an add tile instead of a
 * picture. convert shows either the add button or the image container and loads pictures with 8dp
 * rounded corners. Tapping a picture opens ShowDeviceFeedbackImageActivity with every URL, and the
 * delete icon removes the entry. Callers learn of add and remove taps through the two listener
 * fields.
 */
package com.nortevik.component.device.feedback.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.device.R
import com.nortevik.component.device.feedback.ShowDeviceFeedbackImageActivity
import com.nortevik.vesyncbase.utils.DensityUtils
import com.rishabhharit.roundedimageview.RoundedImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class DeviceFeedbackImageAdapter(layoutResId: Int) :
    BaseQuickAdapter<DeviceFeedbackImageAdapter.IssueImageEntity, BaseViewHolder>(layoutResId) {

    /**
     * Both listeners are read when the tap happens, so they may be set after binding; while null,
     * the tap does nothing beyond the adapter's own work.
     */
    var addIssueImageListener: OnAddIssueImageListener? = null
    var removeIssueImageListener: OnRemoveIssueImageListener? = null

    private var hideDeleteView = false

    override fun setOnItemClick(v: View, position: Int) {
        // Item clicks are ignored; the views inside the item handle their own clicks
    }

    override fun convert(holder: BaseViewHolder, item: IssueImageEntity) {
        if (item.isAddIssueImage) {
            showAddIssue(holder)
            holder.getView<ImageView>(R.id.iv_issue_add).setOnClickListener {
                addIssueImageListener?.onItemClick()
            }
        } else {
            hideAddIssue(holder)
            val imageView = holder.getView<RoundedImageView>(R.id.riv_issue_img)
            Glide.with(imageView.context)
                .load(item.imageUrl)
                .transform(RoundedCornersTransformation(DensityUtils.dp2px(imageView.context, 8f), 0))
                .into(imageView)
            imageView.setOnClickListener {
                val bundle = Bundle()
                // The index is taken over the whole data list, while the URL list built next
                // leaves out entries whose URL is null.
                bundle.putInt("show_position", getItemPosition(item))
                //传递所有图片数组
                val datas = ArrayList<String>()
                // `?: continue` skips entries without a URL, such as the add tile.
                for (img in data) {
                    datas.add(img.imageUrl ?: continue)
                }
                bundle.putStringArrayList("image_urls", datas)
                ActivityUtils.startActivity(bundle, ShowDeviceFeedbackImageActivity::class.java)
            }
            if (hideDeleteView) {
                holder.getView<ImageView>(R.id.iv_issue_del).visibility = View.GONE
            } else {
                holder.getView<ImageView>(R.id.iv_issue_del).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_issue_del).setOnClickListener {
                    // The entry is removed before counting, so the count below sees the list as it
                    // is after deletion.
                    remove(item)
                    removeIssueImageListener?.onItemClick(item.imageUrl)
                    // Counts entries with a non-empty URL and appends an add tile at the end when
                    // exactly three remain. For example, with four images and no add tile,
                    // deleting one leaves three and the add tile comes back.
                    var index = 0
                    for (_data in data) {
                        if (!TextUtils.isEmpty(_data.imageUrl)) {
                            index++
                        }
                    }
                    if (index == 3) {
                        addData(itemCount, IssueImageEntity(null, true))
                    }
                }
            }
        }
    }

    /**
     * hideAddIssue and showAddIssue are mirror images, so each bound item shows either the add
     * button or the image container, never both.
     */
    fun hideAddIssue(holder: BaseViewHolder) {
        holder.getView<ImageView>(R.id.iv_issue_add).visibility = View.GONE
        holder.getView<FrameLayout>(R.id.fl_issue_container).visibility = View.VISIBLE
    }

    fun showAddIssue(holder: BaseViewHolder) {
        holder.getView<ImageView>(R.id.iv_issue_add).visibility = View.VISIBLE
        holder.getView<FrameLayout>(R.id.fl_issue_container).visibility = View.GONE
    }


    /**
     * An entry is either a picture with a URL or the add tile; the add tile is created here with a
     * null URL.
     */
    data class IssueImageEntity(
        val imageUrl: String?,
        val isAddIssueImage: Boolean //是否是添加issueImage
    )

    interface OnAddIssueImageListener {
        fun onItemClick()
    }

    /**
     * Receives the URL of the entry that was just removed, which may be null.
     */
    interface OnRemoveIssueImageListener {
        fun onItemClick(imgUrl: String?)
    }

}
