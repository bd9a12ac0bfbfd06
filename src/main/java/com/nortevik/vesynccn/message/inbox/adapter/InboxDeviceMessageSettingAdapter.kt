/*
 * Lists devices, each with a push-notification switch. convert shows the stored allowNotification
 * value and colours the switch track blue or grey. It reports each user toggle, keyed by cid, to
 * the OnDeviceCheckedListener passed to the constructor.
 */
package com.nortevik.vesynccn.message.inbox.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.vesyncbase.cloud.api.push.DevicePushSettingInfo
import com.nortevik.vesynccn.R
import com.kyleduo.switchbutton.SwitchButton

class InboxDeviceMessageSettingAdapter(val checkedListener:OnDeviceCheckedListener) : BaseQuickAdapter<DevicePushSettingInfo, BaseViewHolder>(R.layout.ds_setting_push_item) {
    override fun convert(holder: BaseViewHolder, item: DevicePushSettingInfo) {
        holder.setText(R.id.tvDeviceName, item.deviceName)
        Glide.with(context).load(item.deviceImg).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(16))).into(holder.getView<ImageView>(R.id.ivDeviceIcon))
        if (item.allowNotification) {
            // setCheckedNoEvent sets the state without calling the change listener. On a recycled
            // holder that listener still belongs to the row bound before, so a plain setChecked
            // would report the old item's cid.
            holder.getView<SwitchButton>(R.id.sbPushSetting).setCheckedNoEvent(true)
            holder.getView<SwitchButton>(R.id.sbPushSetting).setBackColorRes(R.color.ds_mode_blue)
        } else {
            holder.getView<SwitchButton>(R.id.sbPushSetting).setCheckedNoEvent(false)
            holder.getView<SwitchButton>(R.id.sbPushSetting).setBackColorRes(R.color.grey_dd)
        }
        holder.getView<SwitchButton>(R.id.sbPushSetting).setOnCheckedChangeListener { _, isChecked ->
            item.allowNotification = isChecked
            checkedListener.onChecked(item.cid, isChecked)
            if (isChecked){
                holder.getView<SwitchButton>(R.id.sbPushSetting).setBackColorRes(R.color.ds_mode_blue)
            } else {
                holder.getView<SwitchButton>(R.id.sbPushSetting).setBackColorRes(R.color.grey_dd)
            }
        }
    }

    /**
     * Receives each user toggle. cid may be null, since it is passed straight from the item.
     */
    interface OnDeviceCheckedListener {
        fun onChecked(cid:String?, isChecked:Boolean)
    }
}
