/*
 * Binds each SubUserEntity into a member list row. The row whose userId matches the pending
 * unconfirmed choice is highlighted; when there is no pending choice, the stored current scale
 * user is highlighted instead. Each row shows either a circular avatar loaded from its URL or a
 * one-letter initial. unConfirmedSelectUser is read only inside convert, so changing it affects
 * rows only when they are bound again.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.member.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.utils.ImageUtils
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity
import java.util.Locale

class MemberAdapter constructor(
    var unConfirmedSelectUser: SubUserEntity? = null
) : BaseQuickAdapter<SubUserEntity, BaseViewHolder>(R.layout.healthy_body_scale_item_member) {

    override fun convert(holder: BaseViewHolder, item: SubUserEntity) {
        // The current scale user is read again for every row that is bound.
        val currentScaleUser = MMKVHelper.getCurrentScaleUser()
        val entity = unConfirmedSelectUser ?: currentScaleUser
        // The pending choice wins. For example, with pending user 7 and current user 3, only row 7
        // is highlighted.
        if (item.userId == entity.userId) {
            // 使用选择器背景
            holder.setBackgroundResource(
                R.id.cl_content,
                R.drawable.selector_ff_pressed_f1_radious12_border2_00c1bc
            )
            // 设置名称颜色为选中时的颜色
            holder.setTextColorRes(R.id.tv_name, R.color.color_00c1bc)
        } else {
            // 使用选择器背景
            holder.setBackgroundResource(
                R.id.cl_content,
                R.drawable.selector_ff_pressed_f1_radious12
            )
            // Both branches set the background and the text color because a reused holder would
            // otherwise keep the highlight from an earlier item.
            holder.setTextColorRes(R.id.tv_name, R.color.color_d9000000)
        }

        holder.setText(R.id.tv_name, item.nickname)

        // Exactly one of iv_icon and tv_icon is visible: the initial when the avatar URL is empty,
        // the image otherwise.
        if (TextUtils.isEmpty(item.avatarUrl)) {
            holder.setGone(R.id.iv_icon, true)
            holder.setGone(R.id.tv_icon, false)
            // An empty nickname clears tv_icon's text.
            if (!TextUtils.isEmpty(item.nickname)) {
                // Takes the first character and uppercases it with Locale.CHINA, so a nickname
                // "anna" shows "A".
                holder.setText(R.id.tv_icon, item.nickname.substring(0, 1).uppercase(Locale.CHINA))
            } else {
                holder.setText(R.id.tv_icon, "")
            }
        } else {
            holder.setGone(R.id.iv_icon, false)
            holder.setGone(R.id.tv_icon, true)
            ImageUtils.loadCircleImage(context, item.avatarUrl, holder.getView<ImageView>(R.id.iv_icon))
        }
    }

}
