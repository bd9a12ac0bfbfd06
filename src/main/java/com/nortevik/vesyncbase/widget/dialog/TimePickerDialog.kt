/*
 * Shows a bottom-anchored hour and minute picker, plus an am/pm wheel when the device is not in
 * 24-hour mode, and reports the chosen time through OnTimeSelectListener. The companion init sets
 * placement and animation, and the fluent setters store the title, start time and listener. When
 * the view is bound, viewHandler builds the wheels: getDataSource fills the wheel lists,
 * setPickerTime positions the wheels from selectCalender, and each wheel listener writes its
 * change back into that same Calendar. The check icon and the confirm button both hand that
 * Calendar to the listener and then dismiss.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.Utils
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.nortevik.vesyncwidget.wheelpicker.WheelPickerNew

import java.util.ArrayList
import java.util.Calendar

class TimePickerDialog() : BaseDialog<TimePickerDialog>() {

    /**
     * The single working Calendar. It starts at the current time, is overwritten by setSelectTime,
     * is changed by every wheel move, and is passed as-is to the listener on confirm.
     */
    private var selectCalender: Calendar = Calendar.getInstance()
    private var dialogTitle: String? = null

    /**
     * Assigned only in convertView, so setPickerTime and the wheel listeners must not run before
     * binding.
     */
    private lateinit var hourPickerView: WheelPickerNew<String>
    private lateinit var minutePickerView: WheelPickerNew<String>

    private lateinit var ampmPickerView: WheelPickerNew<String>

    /**
     * Backing lists for the wheels, created lazily and refilled by getDataSource. ampmData stays
     * empty in 24-hour mode.
     */
    private var hourData: ArrayList<String>? = null
    private var minuteData: ArrayList<String>? = null
    private var ampmData: ArrayList<String>? = null

    public interface OnTimeSelectListener{
        public fun onDateSelect(selectCalender: Calendar);
    }

    private var onTimeSelectListener: OnTimeSelectListener? = null

    override fun layoutRes(): Int = R.layout.dialog_time_picker2

    override fun layoutView(): View? = null

    public fun setTitle(title: String): TimePickerDialog {
        this.dialogTitle = title;
        return this;
    }

    public fun setSelectTime(calendar: Calendar): TimePickerDialog {
        // Copies only the instant, so later wheel edits never change the caller's Calendar.
        this.selectCalender.timeInMillis = calendar.timeInMillis
        return this;
    }

    public fun setOnTimeSelectListener(onTimeSelectListener: OnTimeSelectListener): TimePickerDialog {
        this.onTimeSelectListener = onTimeSelectListener
        return this;
    }

    companion object{
        public fun init(fragmentManager: FragmentManager): TimePickerDialog = init(fragmentManager, null)

        /**
         * Width scale 1.0 with gravity BOTTOM gives a full-width sheet at the bottom of the
         * screen. The owner may be null.
         */
        public fun init(fragmentManager: FragmentManager, owner: LifecycleOwner?): TimePickerDialog{
            val dialog = TimePickerDialog();
            dialog.setLifecycleOwner(owner);
            dialog.setFragmentManager(fragmentManager);
            dialog.setBackgroundDrawableRes(R.drawable.shape_bottom_dialog_bg)
            dialog.setWidthScale(1.0f)
            dialog.setHeightScale(0f)
            dialog.setKeepWidthScale(true)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimStyle(R.style.DialogAnimationOfPicker);
            return dialog
        }
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                // The lists must be built before setDataList, and setPickerTime must run after the
                // lateinit wheels are assigned and their lists are set.
                getDataSource()
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                tvTitle.text = dialogTitle
                hourPickerView = holder.getView(R.id.wp_hour)
                minutePickerView = holder.getView(R.id.wp_minutes)
                ampmPickerView = holder.getView(R.id.wp_am_pm)
                hourPickerView.setDataList(hourData)
                minutePickerView.setDataList(minuteData)
                ampmPickerView.setDataList(ampmData)
                setPickerTime(selectCalender)
                hourPickerView.setOnWheelChangeListener { item, position ->
                    if (DateFormat.is24HourFormat(Utils.getApp())) {
                        selectCalender.set(Calendar.HOUR_OF_DAY, item.toInt())
                    } else {
                        // In 12-hour mode, the label under the am/pm wheel decides the offset. For
                        // example, "3" with the second label gives 15, and "12" with the first
                        // label gives 0.
                        val ampm = ampmData?.get(ampmPickerView.currentPosition)
                        if (item.toInt() == 12) {

                            if (ampm == "上午") {
                                selectCalender.set(Calendar.HOUR_OF_DAY, 0)
                            } else {
                                selectCalender.set(Calendar.HOUR_OF_DAY, 12)
                            }

                        } else {
                            if (ampm == "上午") {
                                selectCalender.set(Calendar.HOUR_OF_DAY, item.toInt())
                            } else {
                                selectCalender.set(Calendar.HOUR_OF_DAY, item.toInt() + 12)
                            }
                        }
                    }

                }


                minutePickerView.setOnWheelChangeListener { item, position -> selectCalender.set(Calendar.MINUTE, item.toInt()) }

                ampmPickerView.setOnWheelChangeListener { item, position ->
                    val hour = hourData?.get(hourPickerView.currentPosition)?.toInt()
                    if (hour == 12) {
                        if (item == "上午") {
                            selectCalender.set(Calendar.HOUR_OF_DAY, 0)
                        } else {
                            selectCalender.set(Calendar.HOUR_OF_DAY, 12)
                        }
                    } else {

                        if (item == "上午") {
                            hour?.let { selectCalender.set(Calendar.HOUR_OF_DAY, it) }
                        } else {
                            hour?.let { selectCalender.set(Calendar.HOUR_OF_DAY, it + 12) }
                        }
                    }
                }

                val ivRight = holder.getView<ImageView>(R.id.iv_right)
                // The check icon and the confirm button behave the same way, while the back icon
                // only dismisses without notifying the listener.
                ivRight.setOnClickListener {
                    onTimeSelectListener?.onDateSelect(selectCalender)
                    dismiss()
                }

                val ivBack = holder.getView<ImageView>(R.id.iv_back)
                ivBack.setOnClickListener { dismiss() }

                val btnConfirm = holder.getView<Button>(R.id.btn_date_confirm)
                btnConfirm.setOnClickListener {
                    onTimeSelectListener?.onDateSelect(selectCalender)
                    dismiss()
                }
            }
        }
    }


    fun getDataSource() {

        if (hourData == null) {
            hourData = arrayListOf();
        }

        if (minuteData == null) {
            minuteData = arrayListOf();
        }

        if (ampmData == null) {
            ampmData = arrayListOf();
        }
        // Clearing the lists makes each rebind rebuild them instead of appending duplicate
        // entries.
        hourData?.clear()
        minuteData?.clear()
        ampmData?.clear()
        // 24-hour mode yields "00".."23", so the index equals HOUR_OF_DAY. 12-hour mode yields
        // unpadded "1".."12".
        if (DateFormat.is24HourFormat(Utils.getApp())) {
            for (i in 0 until 24) {
                val hour = if (i < 10) "0$i" else "$i"
                hourData?.add(hour)
            }
        } else {
            var i = 1
            // The post-increment means the test sees 1..12 while the body already sees i bumped to
            // 2..13, so i - 1 adds "1".."12".
            while (i++ < 13) {
                val hour = "" + (i - 1)
                hourData?.add(hour)
            }
        }
        // Minutes "00".."59" put minute m at index m, which setPickerTime relies on.
        for (i in 0 until 60) {
            val minute = if (i < 10) "0$i" else "$i"
            minuteData?.add(minute)
        }

        if (!DateFormat.is24HourFormat(Utils.getApp())) {
            ampmData?.add("上午")
            ampmData?.add("下午")
        }
    }

    fun setPickerTime(calendar: Calendar) {

        // Minute positions, and hour positions in 24-hour mode, map straight to list indices
        // because of how getDataSource ordered the lists.
        minutePickerView.setCurrentPosition(calendar.get(Calendar.MINUTE))
        if (DateFormat.is24HourFormat(Utils.getApp())) {
            hourPickerView.setCurrentPosition(calendar.get(Calendar.HOUR_OF_DAY))
            ampmPickerView.visibility = View.GONE
        } else {
            // 12-hour list holds "1".."12", so hour h sits at index h - 1 (afternoon: h - 13)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            // For example, 15 goes to index 2 ("3") with the second label, and 13 goes to index 0
            // ("1").
            if (hour > 12) {
                hourPickerView.setCurrentPosition(hour - 13)
                ampmPickerView.setCurrentPosition(1)

            } else if ((hour in 1..11)) {
                hourPickerView.setCurrentPosition(hour - 1)
                ampmPickerView.setCurrentPosition(0)

            } else if (hour == 0) {
                // Midnight shows as "12" (index 11) with the first label, matching how the hour
                // listener turns "12" plus that label into 0.
                hourPickerView.setCurrentPosition(11)
                ampmPickerView.setCurrentPosition(0)
            } else if (hour == 12) {
                // Noon shows as index 11 ("12") with the second label, which the listeners map
                // back to 12.
                hourPickerView.setCurrentPosition(hour - 1)
                ampmPickerView.setCurrentPosition(1)
            }

        }
    }
}
