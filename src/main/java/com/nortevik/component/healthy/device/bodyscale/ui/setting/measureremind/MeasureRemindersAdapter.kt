/*
 * Binds each reminder row, showing its minutes-since-midnight time as text along with an on/off
 * switch whose colours follow the entry's `isOpen`. A switch toggle writes the new state into the
 * bound item. It then reports the row position to the `OnCheckedListener` and recolours the row.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.setting.measureremind

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.common.utils.TimeUtil
import com.nortevik.vesyncbase.cloud.api.bodyscale.ReminderTime
import com.kyleduo.switchbutton.SwitchButton

class MeasureRemindersAdapter(private val checkedListener: OnCheckedListener) : BaseQuickAdapter<ReminderTime, BaseViewHolder>(
        R.layout.healthy_body_scale_item_mesaure_reminders) {
    override fun convert(helper: BaseViewHolder, item: ReminderTime) {
        helper.getView<TextView>(R.id.tv_reminder_time).text = TimeUtil.minutesToTimeStr(context, item.reminderTime)
        // Setting isChecked below would otherwise fire the listener left from the item this
        // recycled holder showed before, reporting a toggle the user never made.
        helper.getView<SwitchButton>(R.id.sb_reminder).setOnCheckedChangeListener(null)
        if (item.isOpen) {
            helper.getView<SwitchButton>(R.id.sb_reminder).apply {
                isChecked = true
                setBackColorRes(R.color.color_00c1bc)
            }
            helper.getView<TextView>(R.id.tv_reminder_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_d9000000))
        } else {
            helper.getView<SwitchButton>(R.id.sb_reminder).apply {
                isChecked = false
                setBackColorRes(R.color.color_eeeeee)
            }
            helper.getView<TextView>(R.id.tv_reminder_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_73000000))
        }
        helper.getView<SwitchButton>(R.id.sb_reminder).setOnCheckedChangeListener { button, isChecked ->
            item.isOpen = isChecked
            // Reads the holder's position at toggle time rather than bind time, so it matches the
            // row's current place in the list.
            checkedListener.onChecked(helper.adapterPosition, isChecked)
            if (isChecked) {
                helper.getView<SwitchButton>(R.id.sb_reminder).setBackColorRes(R.color.color_00c1bc)
                helper.getView<TextView>(R.id.tv_reminder_time)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_d9000000))
            } else {
                helper.getView<SwitchButton>(R.id.sb_reminder).setBackColorRes(R.color.color_eeeeee)
                helper.getView<TextView>(R.id.tv_reminder_time)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_73000000))
            }
        }
    }

    /**
     * Callback the adapter uses to tell its owner which row's switch changed and to what state.
     */
    interface OnCheckedListener {
        fun onChecked(position: Int, isOpen: Boolean)
    }
}
