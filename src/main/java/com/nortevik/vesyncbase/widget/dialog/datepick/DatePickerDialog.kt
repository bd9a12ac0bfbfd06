/*
 * Bottom dialog with three wheel pickers that lets the user choose a date between two yyyy-MM-dd
 * bounds. initData parses the bounds into begin and end Calendars and splits them into year, month
 * and day ints, then builds the year wheel. A year change rebuilds the month wheel, and a month
 * change rebuilds the day wheel; each step clamps the shared selectedTime Calendar into range. All
 * wheel listeners edit selectedTime in place, and the confirm button hands that same object to the
 * listener. Setters must run before the view is built, because convertView reads them once.
 */
package com.nortevik.vesyncbase.widget.dialog.datepick

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.TimeUtils
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.nortevik.vesyncwidget.wheelpicker.WheelPickerNew
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class DatePickerDialog : BaseDialog<DatePickerDialog>() {

    /**
     * These wheels are assigned in convertView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var monthPickerView: WheelPickerNew<MonthPickerViewData>
    private lateinit var dayPickerView: WheelPickerNew<DayPickerViewData>
    private lateinit var yearPickerView: WheelPickerNew<DatePickerViewData>

    // 标题
    private var dialogTitle: String? = null

    // 日期选择回调
    private var onDateSelectListener: OnDateSelectListener? = null

    // 当前选择的日期
    private lateinit var selectedTime: Calendar

    // 起始日期
    private lateinit var beginTime: Calendar

    /**
     * Months in these ints are 1-based (Calendar.MONTH + 1). initData fills them, and every bound
     * check in updateMonthData and updateDayData compares against them.
     */
    private var beginYear = 0

    private var beginMonth = 0

    private var beginDay = 0

    // 结束日期
    private lateinit var endTime: Calendar

    private var endYear = 0

    private var endMonth = 0

    private var endDay = 0

    // 年 月 日 单位数据
    private val yearUnits = ArrayList<DatePickerViewData>()

    /**
     * The same list instance is cleared, refilled and handed to the wheel on every update.
     */
    private var monthUnits = ArrayList<MonthPickerViewData>()

    private var dayUnits = ArrayList<DayPickerViewData>()

    /**
     * Default bounds, replaced by setSelectRange and parsed with pattern yyyy-MM-dd in
     * initRangeTime.
     */
    private var startTimeStr = "1970-01-01"

    private var endTimeStr = "2030-01-01"


    override fun layoutRes(): Int {
        return R.layout.dialog_date_picker
    }

    override fun layoutView(): View? {
        return null
    }

    fun setTitle(title: String): DatePickerDialog {
        dialogTitle = title
        return this
    }

    fun setSelectRange(startTime: String, endTime: String): DatePickerDialog {
        startTimeStr = startTime
        endTimeStr = endTime
        return this
    }

    /**
     * The dialog keeps and mutates this exact Calendar, not a copy, so the caller's object follows
     * the wheels; it replaces the one created by init.
     */
    fun setSelectDate(calendar: Calendar): DatePickerDialog {
        selectedTime = calendar
        return this
    }

    fun setOnDateSelectListener(listener: OnDateSelectListener): DatePickerDialog {
        onDateSelectListener = listener
        return this
    }

    override fun viewHandler(): ViewHandlerListener = object : ViewHandlerListener() {

        // Runs once the layout is inflated. Listeners are attached before initData fills the
        // wheels, and a confirm click passes selectedTime itself and then closes the dialog.
        override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
            monthPickerView = holder.getView(R.id.wheel_picker_month)
            dayPickerView = holder.getView(R.id.wheel_picker_date)
            yearPickerView = holder.getView(R.id.wheel_picker_year)
            holder.getView<TextView>(R.id.tv_title).text = dialogTitle
            initPickerViewListener()
            val confirmBtn: Button = holder.getView(R.id.btn_date_confirm)
            confirmBtn.setOnClickListener {
                onDateSelectListener?.onDateSelect(selectedTime)
                dismiss()
            }
            initData()
        }
    }

    /**
     * Each listener shifts selectedTime by the difference between the wheel value and the current
     * field. Calendar.add clamps the day to the target month's length, e.g. Mar 31 moved back one
     * month becomes Feb 28 or 29.
     */
    private fun initPickerViewListener() {
        // 年份选择器
        yearPickerView.setOnWheelChangeListener { data, position ->
            selectedTime.add(Calendar.YEAR, ((data.value)).toInt() - selectedTime[Calendar.YEAR])
            // A new year can change which months are allowed, so the month list is rebuilt, and
            // that rebuild in turn rebuilds the days.
            updateMonthData()
        }
        // 月份选择器
        monthPickerView.setOnWheelChangeListener { data, position ->
            val currentMonth = selectedTime[Calendar.MONTH] + 1
            // data.month is 1-based, so the current month is converted before taking the
            // difference; going from 3 to 7 adds 4.
            selectedTime.add(Calendar.MONTH, data.month - currentMonth)

            // Allowed days depend on the year and month, so the day list is rebuilt.
            updateDayData()
        }
        // 日期选择器
        dayPickerView.setOnWheelChangeListener { data, position ->
            selectedTime[Calendar.DAY_OF_MONTH] = data.value.toInt()
        }
    }

    /**
     * 更新月份数据
     */
    private fun updateMonthData() {
        // 获取当前选择的年
        val currentYear = selectedTime[Calendar.YEAR]
        var startMonth = 1
        val endMonth: Int // 默认月份截止月份为 12

        if (beginYear == endYear) { // 起始、结束日期在同年，月份选择器可选范围为起始到结束月份
            startMonth = beginMonth
            endMonth = this.endMonth
        } else if (currentYear == beginYear) { // 选择的为设置范围内的起始年
            startMonth = beginMonth
            endMonth = 12
        } else if (currentYear == endYear) { // 选择的为设置范围内的结束年
            endMonth = this.endMonth
        } else {
            endMonth = 12
        }

        // 更新月份数据源
        monthUnits.clear()
        // Example: for range 2020-03-15 to 2022-06-10, selecting 2022 gives months 1..6, selecting
        // 2020 gives 3..12, and selecting 2021 gives 1..12.
        for (month in startMonth..endMonth) {
            val monthView = MonthPickerViewData(month)
            monthUnits.add(monthView)
        }
        monthPickerView.dataList = monthUnits

        // 设置默认选择月份
        val currentMonth = getValueInRange(selectedTime[Calendar.MONTH] + 1, startMonth, endMonth)
        // Clamps the month into the list and writes it back. August (MONTH 7) with list 1..6
        // becomes 6, so add(-2) is applied and the wheel index is 6 - 1 = 5.
        selectedTime.add(Calendar.MONTH, currentMonth - 1 - selectedTime[Calendar.MONTH])
        monthPickerView.setCurrentPosition(currentMonth - startMonth)

        // The day rebuild is posted to the view's message queue, so it runs after this method
        // returns instead of inside it.
        monthPickerView.postDelayed({ updateDayData() }, 0)
    }

    /**
     * 更新日期数据
     */
    private fun updateDayData() {
        // 日期开始和结束位置
        var startDay = 1
        var endDay: Int

        // 获取当前选择的年、月
        val currentYear = selectedTime[Calendar.YEAR]
        val currentMonth = selectedTime[Calendar.MONTH] + 1

        if (beginYear == endYear && beginMonth == endMonth) { // 起始、结束日期在同年同月，日期选择器可选范围为起始到结束日期
            startDay = beginDay
            endDay = this.endDay
        } else if (currentYear == beginYear && currentMonth == beginMonth) {// 选择的为设置范围内的起始年月
            startDay = beginDay
            // getActualMaximum uses the selected year and month, e.g. 29 for February 2024 and 28
            // for February 2023.
            endDay = selectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)
        } else if (currentYear == endYear && currentMonth == endMonth) { // 选择的为设置范围内的结束年月
            startDay = 1
            endDay = this.endDay
        } else {
            startDay = 1
            endDay = selectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        // 更新日期数据源
        dayUnits.clear()
        // Using the range above, June 2022 gives days 1..10, March 2020 gives 15..31, and any
        // other month gives 1 to its last day.
        for (day in startDay..endDay) {
            val dayView = DayPickerViewData(day)
            dayUnits.add(dayView)
        }
        dayPickerView.dataList = dayUnits

        // 设置默认选择日期
        val currentDay = getValueInRange(selectedTime[Calendar.DAY_OF_MONTH], startDay, endDay)
        // A selected day of 20 with list 1..10 is clamped to 10, and the wheel index becomes 10 -
        // 1 = 9. The day is set directly, not added, so the month stays fixed.
        selectedTime[Calendar.DAY_OF_MONTH] = currentDay
        dayPickerView.setCurrentPosition(currentDay - startDay)
    }

    /**
     * Reparses the range strings here, so a range set after init still takes effect. The ints
     * derived below drive every later bound check.
     */
    private fun initData() {
        initRangeTime()

        beginYear = beginTime[Calendar.YEAR]
        beginMonth = beginTime[Calendar.MONTH] + 1
        beginDay = beginTime[Calendar.DAY_OF_MONTH]

        endYear = endTime[Calendar.YEAR]
        endMonth = endTime[Calendar.MONTH] + 1
        endDay = endTime[Calendar.DAY_OF_MONTH]

        initPickerData()
    }

    /**
     * 初始化起始、结束日期
     */
    private fun initRangeTime() {

        // Both bound strings are parsed with the same yyyy-MM-dd pattern.
        val startDateTimeStamp =TimeUtils.string2Millis(startTimeStr,"yyyy-MM-dd")
        val endDateTimeStamp =TimeUtils.string2Millis(endTimeStr,"yyyy-MM-dd")

        // Bounds are Calendars in the default time zone, independent of any zone passed to init.
        beginTime = Calendar.getInstance()
        endTime = Calendar.getInstance()

        beginTime.timeInMillis = startDateTimeStamp
        endTime.timeInMillis = endDateTimeStamp
    }

    /**
     * 初始化选择器
     */
    private fun initPickerData() {

        // 初始化设置年份数据
        yearUnits.clear()
        // The list has one entry per year from begin to end inclusive, so a year's wheel index is
        // year - beginYear.
        for (year in beginYear..endYear) {
            val yearView = DatePickerViewData(year)
            yearUnits.add(yearView)
        }
        yearPickerView.dataList = yearUnits
        // Clamps the preset year into range: 2025 with range 2020..2022 becomes 2022 at index 2,
        // and selectedTime is moved by the difference.
        val currentYear = getValueInRange(selectedTime.get(Calendar.YEAR), beginYear, endYear)
        selectedTime.add(Calendar.YEAR, currentYear - selectedTime.get(Calendar.YEAR))
        yearPickerView.setCurrentPosition(currentYear - beginYear)

        // Starts the cascade that fills months and then days.
        updateMonthData()
    }

    /**
     * 数字校正
     *
     * @param value 当前值
     * @param min   最小值
     * @param max   最大值
     */

    private fun getValueInRange(value: Int, min: Int, max: Int): Int {
        // Clamps value into min..max; e.g. (8, 1, 6) gives 6 and (0, 1, 6) gives 1.
        var result = value
        if (value < min) {
            result = min
        } else if (value > max) {
            result = max
        }
        return result
    }

    companion object {
        /**
         * 初始化日期选择器对话框
         * @param fragmentManager
         */
        fun init(
            fragmentManager: FragmentManager,
            timeZoneCode: String? = null
        ): DatePickerDialog {
            // Builds the dialog full width at the bottom and presets the selection to the current
            // time.
            val dialog = DatePickerDialog()
            dialog.setFragmentManager(fragmentManager)
            dialog.setBackgroundDrawableRes(R.drawable.shape_bottom_dialog_bg)
                .setWidthScale(1.0f)
                .setHeightScale(0.0f)
                .setKeepWidthScale(true)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.DialogAnimationOfPicker)
            // An empty or null code uses the default zone. TimeZone.getTimeZone falls back to GMT
            // for IDs it does not recognize.
            val selectedDate = if (timeZoneCode.isNullOrEmpty()) Calendar.getInstance()
            else Calendar.getInstance(TimeZone.getTimeZone(timeZoneCode))
            dialog.selectedTime = selectedDate
            dialog.selectedTime.timeInMillis = System.currentTimeMillis()
            // Parses the default range so beginTime and endTime exist before the view is built;
            // initData parses again later.
            dialog.initRangeTime()

            return dialog
        }
    }

    /**
     * 日期选择回调
     */
    interface OnDateSelectListener {

        /**
         * Receives the dialog's own selectedTime object, with the month still 0-based as Calendar
         * stores it.
         */
        fun onDateSelect(selectedDate: Calendar)
    }
}
