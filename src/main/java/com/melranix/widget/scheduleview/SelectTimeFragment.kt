/*
 * Shows hour, minute and optional AM/PM wheel pickers and converts between wheel positions and
 * minutes since midnight. onCreateView copies the parcelled arguments into fields, builds the
 * label lists, inflates the binding, wires and styles the wheels, and then positions them. That
 * order matters because the wheels need their lists before positions are set. Wheel listeners keep
 * hourIndex, minuteIndex and ampmIndex current, and the getters read only those indexes. Reading
 * the current time swaps the JVM default time zone to userTimeZone and restores it afterwards.
 */
package com.melranix.widget.scheduleview

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.melranix.widget.R
import com.melranix.widget.databinding.WidgetFragmentSelectTimeBinding
import com.melranix.widget.utils.TimeUtil
import com.melranix.widget.utils.simpleColor
import com.melranix.widget.utils.simpleDrawable
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

class SelectTimeFragment : Fragment() {
    private var wheelInCanScrollView: Boolean = false
    var defaultTime: String? = null
    /**
     * A value of 1 selects the first styling branch in initViews; any other value selects the
     * second.
     */
    private var scheduleThemeStyle: Int = 1
    /**
     * When non-null, this colour replaces the theme's selected-text colour on all three wheels.
     */
    private var selectedItemColor: Int? = null
    /**
     * This holds a drawable resource id; null or 0 keeps the theme background.
     */
    private var middleIndicatorStyle: Int? = null
    private var wholeViewStyle: Int? = null

    var widgetFragmentSelectTimeBinding: WidgetFragmentSelectTimeBinding? = null


    /**
     * These are wheel positions, not clock values: in 12-hour mode, index 0 is the "1" label.
     */
    private var hourIndex = 0
    private var minuteIndex = 0
    private var ampmIndex = 0

    private var hourData = mutableListOf<String>()
    private var minuteData = mutableListOf<String>()
    private var ampmData = mutableListOf<String>()


    private var timeIs24 = true
    private var userTimeZone: TimeZone = TimeZone.getDefault()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this argument, the field defaults stay, for example theme 1 and the device time
        // zone.
        val arguments = arguments?.getParcelable<SelectTimeArguments>("ddd")
        if (arguments != null) {
            userTimeZone=arguments.userTimeZone
            defaultTime=arguments.defaultTime
            wheelInCanScrollView=arguments.wheelInCanScrollView
            scheduleThemeStyle=arguments.scheduleThemeStyle
            selectedItemColor=arguments.selectedItemColor
            middleIndicatorStyle=arguments.middleIndicatorStyle
            wholeViewStyle=arguments.wholeViewStyle
        }
        initDataSource()
        widgetFragmentSelectTimeBinding = DataBindingUtil.inflate<WidgetFragmentSelectTimeBinding?>(inflater, R.layout.widget_fragment_select_time, container, false)
        initViews()
        init()
        return widgetFragmentSelectTimeBinding?.root
    }

    private fun int2StrValWithZero(input: Int): String {
        // Pads a single digit to two, for example 7 becomes "07".
        return if (input < 10) "0$input" else "$input"
    }

    fun initDataSource() {
        // Follows the device's 12/24-hour setting, so both the label lists and the index mapping
        // change with it.
        timeIs24=DateFormat.is24HourFormat(context)
        // Clearing first lets repeated calls rebuild the lists without duplicating entries.
        hourData.clear()
        minuteData.clear()
        ampmData.clear()
        val h2s: (Int) -> String = { input: Int -> int2StrValWithZero(input) }
        if (timeIs24) {
            var h = 0
            do {
                hourData.add(h2s(h++))
            } while (h < 24)
        } else {
            var h = 1
            do {
                // The 12-hour labels run from "1" to "12" without padding, so index 11 is "12".
                hourData.add("${ h++}")
            } while (h < 13)
        }
        var m = 0
        do {
            minuteData.add(h2s(m++))
        } while (m < 60)
        if (!timeIs24) {
            ampmData.add("AM")
            ampmData.add("PM")
        } else {
            // A single empty entry keeps the AM/PM wheel's list non-empty while the wheel is
            // hidden.
            ampmData.add("")
        }
    }

    fun initViews() {
        widgetFragmentSelectTimeBinding?.run {
            pickerHour.run {
                setDataList(hourData.toList())
                setInCanScrollView(wheelInCanScrollView)
                // The listeners only record the index; conversion to minutes happens when a getter
                // reads it.
                setOnWheelChangeListener{_, index->hourIndex=index}
            }
            pickerMinute.run {
                setDataList(minuteData.toList())
                setInCanScrollView(wheelInCanScrollView)
                setOnWheelChangeListener{_, index->minuteIndex=index}
            }
            pickerAmPm.run {
                setDataList(ampmData.toList())
                setInCanScrollView(wheelInCanScrollView)
                setOnWheelChangeListener{_, index->ampmIndex=index}
                visibility = if (timeIs24) View.GONE else View.VISIBLE
            }
            context?.run {
                if (scheduleThemeStyle == 1) {
                    clSelectTime.setBackgroundColor(simpleColor(R.color.widget_white))
                    view.background = simpleDrawable(R.drawable.widget_shape_1000c1bc_radius12)
                    pickerHour.setSelectedItemTextColor(simpleColor(R.color.widget_color_00c1bc))
                    pickerAmPm.setSelectedItemTextColor(simpleColor(R.color.widget_color_00c1bc))
                    pickerMinute.setSelectedItemTextColor(simpleColor(R.color.widget_color_00c1bc))
                } else {
                    clSelectTime.setBackgroundColor(simpleColor(R.color.widget_color_f7f7f7))
                    view.background = simpleDrawable(R.drawable.widget_shape_ffffff_radius12)
                    pickerHour.setSelectedItemTextColor(simpleColor( R.color.widget_color_d9000000))
                    pickerAmPm.setSelectedItemTextColor(simpleColor( R.color.widget_color_d9000000))
                    pickerMinute.setSelectedItemTextColor(simpleColor( R.color.widget_color_d9000000))
                }
                // A nonzero custom drawable replaces the theme background that was set just above.
                middleIndicatorStyle?.let { if (it != 0) view.background = resources.getDrawable(it) }
                wholeViewStyle?.let { if (it != 0) clSelectTime.background = resources.getDrawable(it) }
            }
            // This runs after the theme colours, so it overrides both branches.
            selectedItemColor?.let {
                pickerHour.setSelectedItemTextColor(it)
                pickerAmPm.setSelectedItemTextColor(it)
                pickerMinute.setSelectedItemTextColor(it)
            }
        }
    }

    fun init() {
        defaultTime?.run {
            setPickerDefault(TimeUtil.getMinuteFromTimestamp(this))
        } ?: run {
            val oldTZ = TimeZone.getDefault()
            val newTZ = userTimeZone
            TimeZone.setDefault(newTZ)
            val rightNow = Calendar.getInstance()
            val totalMinutes = rightNow.get(Calendar.HOUR_OF_DAY) * 60 + rightNow.get(Calendar.MINUTE)
            setPickerDefault(totalMinutes)
            TimeZone.setDefault(oldTZ)
        }
    }

    fun setPickerDefault(totalMinutes_: Int) {
        var totalMinutes = totalMinutes_
        // Wraps back one day, for example 1500 becomes 60 (01:00).
        if (totalMinutes_ >= 24 * 60) {
            totalMinutes = totalMinutes_-24 * 60
        }
        var hour = totalMinutes / 60
        val minute = totalMinutes % 60
        if (timeIs24) {
            widgetFragmentSelectTimeBinding?.pickerHour?.run { setCurrentPosition(hour) }
            widgetFragmentSelectTimeBinding?.pickerMinute?.run { setCurrentPosition(minute) }
        } else {//12时间，0-11
            //timeAmPm=0表示AM:0<=time<12,timeAmPm=1表示PM:12<=time<24
            val timeAmPm = if (hour < 12) 0 else 1//12小时制AM[0-11],PM[12-23]分别属于AM[0-11],PM[0-11]
            // Trace: 780 minutes gives hour 13 and PM, then 1, then index 0 ("1"); 0 minutes gives
            // AM and index 11 ("12").
            if (timeAmPm == 1) {
                hour -= 12
            }
            if (hour == 0) hour = 11 else hour -= 1//0对应的索引，0->11
            widgetFragmentSelectTimeBinding?.pickerHour?.run { setCurrentPosition(hour) }
            widgetFragmentSelectTimeBinding?.pickerMinute?.run { setCurrentPosition(minute) }
            widgetFragmentSelectTimeBinding?.pickerAmPm?.run { setCurrentPosition(timeAmPm) }
            // ampmIndex is set only in 12-hour mode; getMinutesTotal reads it only in that mode.
            ampmIndex = timeAmPm
        }
        // Stores wheel indexes, matching what the wheel listeners would record.
        hourIndex = hour
        minuteIndex = minute
    }


    /**
     * Inverts setPickerDefault: index 11 becomes hour 12 and then 0, so 12 AM is 0 and 12 PM is
     * 720; index 0, PM, minute 30 gives (12+1)*60+30 = 810.
     */
    fun getMinutesTotal(): Int {
        val minutes: Int= if (timeIs24){
            hourIndex*60+minuteIndex
        }else{
            var hour = hourIndex + 1
            if (hour == 12) {
                hour -= 12
            }
            if (ampmIndex == 0) {
                hour*60+minuteIndex
            } else {
                (12 + hour)*60+minuteIndex
            }
        }
        return minutes
    }

    fun getTimestamp():Int{
        val oldTZ = TimeZone.getDefault()
        val newTZ = userTimeZone
        TimeZone.setDefault(newTZ)
        val rightNow = Calendar.getInstance()
        val totalMinutes = rightNow.get(Calendar.HOUR_OF_DAY) * 60 + rightNow.get(Calendar.MINUTE)
        // diff is how far the current time is past the selection. For example, now 10:15 and
        // selected 09:00 gives 75, so 4500 seconds are subtracted, giving today at 09:00 in
        // userTimeZone with the current seconds kept. A selection later than now gives a negative
        // diff.
        val diff = totalMinutes - getMinutesTotal()
        // Changing the calendar's zone does not alter timeInMillis, which stays an absolute
        // instant.
        rightNow.setTimeZone(SimpleTimeZone(0, "UTC"))
        val timestamp = rightNow.timeInMillis / 1000 - diff * 60
        TimeZone.setDefault(oldTZ)
        return timestamp.toInt()
    }

    fun getSelectedTimeSeconds(): Int {
        // Returns the selection as seconds since midnight, for example 810 minutes gives 48600.
        return getMinutesTotal() * 60
    }
}
