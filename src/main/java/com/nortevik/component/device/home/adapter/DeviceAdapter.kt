/*
 * Binds each device entity to a grid item with its name, room name and a rounded image, and adds
 * an edit mode where each row shows a selection checkbox and shakes. A long press enters edit mode
 * and preselects that item. Taps then toggle entries in selectedDeviceList, and selectAll,
 * unSelectAll and quitEdit rewrite the list and rebind all rows. Each row keeps its shake animator
 * as a view tag, so a recycled row reuses it.
 */
package com.nortevik.component.device.home.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.device.R
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.utils.createRotationShakeByPropertyAnim

class DeviceAdapter : BaseQuickAdapter<DeviceAdapter.DeviceEntity, BaseViewHolder>(R.layout.device_item_device) {

    /**
     * Read on every bind to choose the checkbox-and-shake layout; only a long press sets it and
     * only quitEdit clears it.
     */
    var isEdit: Boolean = false
        private set
    /**
     * Membership uses DeviceEntity's data-class equals, so an entity counts as selected when its
     * deviceInfo, roomId and roomName all equal a listed entry.
     */
    var selectedDeviceList = arrayListOf<DeviceEntity>()
        private set

    data class DeviceEntity(
        val deviceInfo: DeviceInfo,
        val roomId: Int,
        val roomName: String?
    )

    override fun convert(holder: BaseViewHolder, item: DeviceEntity) {
        holder.setText(R.id.tv_device_name, item.deviceInfo.deviceName)
        holder.setText(R.id.tv_device_room_name, item.roomName)
        Glide.with(holder.getView<ImageView>(R.id.iv_device_img).context)
            .load(item.deviceInfo.deviceImg)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(8f))))
            .into(holder.getView<ImageView>(R.id.iv_device_img))

        if (isEdit) {
            holder.setGone(R.id.cb_select, false)
            // Set from the list on each bind because a recycled view may still show another item's
            // checked state.
            holder.getView<AppCompatCheckBox>(R.id.cb_select).isChecked =
                selectedDeviceList.contains(item)
            val objectAnimator =
                holder.itemView.getTag(R.id.device_item_animation_tag) as? ObjectAnimator
            // Null on this view's first edit-mode bind; later binds reuse the tagged animator and
            // restart it only if it has stopped.
            if (objectAnimator == null) {
                // Shake animation with a random delay so items don't move in sync
                val objectAnimator1 = createRotationShakeByPropertyAnim(
                    holder.itemView,
                    1.7f,
                    140L,
                    (0..100).random()
                )
                objectAnimator1.start()
                holder.itemView.setTag(
                    R.id.device_item_animation_tag,
                    objectAnimator1
                )
            } else {
                LogHelper.d("isRunning = ${objectAnimator.isRunning}")
                if (!objectAnimator.isRunning) {
                    objectAnimator.start()
                }
            }
        } else {
            holder.setGone(R.id.cb_select, true)
            //退出编辑时停止动画
            (holder.itemView.getTag(R.id.device_item_animation_tag) as ObjectAnimator?)?.cancel()
            // cancel leaves the view at whatever angle the shake reached, so this brings rotation
            // and scale back to rest over 60 ms.
            holder.itemView.animate()
                .rotation(0f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(60)
                .start()
        }

    }

    override fun setOnItemClick(v: View, position: Int) {
        // In edit mode the tap toggles the entity and updates the checkbox in place without a
        // rebind; outside edit mode only the listener runs.
        if (isEdit) {
            val entity = getItem(position)
            val checkBox = v.findViewById<AppCompatCheckBox>(R.id.cb_select)
            if (selectedDeviceList.contains(entity)) {
                selectedDeviceList.remove(entity)
                checkBox.isChecked = false
            } else {
                selectedDeviceList.add(entity)
                checkBox.isChecked = true
            }
        }
        super.setOnItemClick(v, position)
    }

    override fun setOnItemLongClick(v: View, position: Int): Boolean {
        // Only a long press outside edit mode counts: it preselects the item and rebinds every row
        // so checkboxes appear and shaking starts; in edit mode it returns false and does not
        // consume the press.
        return if (!isEdit) {
            isEdit = true
            selectedDeviceList.add(getItem(position))
            notifyDataSetChanged()
            super.setOnItemLongClick(v, position)
        } else false
    }

    fun unSelectAll() {
        if (isEdit) {
            selectedDeviceList.clear()
            notifyDataSetChanged()
        }
    }

    fun selectAll() {
        if (isEdit) {
            // Cleared first so addAll leaves no duplicates of items already selected.
            selectedDeviceList.clear()
            selectedDeviceList.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Has no edit-mode check, and its full rebind hides every checkbox and stops each shake.
     */
    fun quitEdit() {
        LogHelper.d("done selectedDeviceList = $selectedDeviceList")
        isEdit = false
        selectedDeviceList.clear()
        notifyDataSetChanged()
    }

}
