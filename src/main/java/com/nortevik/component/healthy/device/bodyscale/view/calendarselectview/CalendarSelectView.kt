/*
 * A vertical LinearLayout that inflates its own calendar layout and shows one RecyclerView row per
 * entry of months; each row gets a fresh DayAdapter that draws a 7-column grid. Both adapters read
 * state shared with the view: the enabled bounds, the days that have data, and the
 * startSelected/endSelected pair. A tap goes through onDayClick, which updates the pair and calls
 * notifyDataSetChanged on the month adapter, so every visible month rebuilds its days. The confirm
 * button sends the pair to the ConfirmSelectDateCallback through confirm.
 */
package com.nortevik.component.healthy.device.bodyscale.view.calendarselectview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.view.calendarselectview.callback.ConfirmSelectDateCallback
import com.nortevik.component.healthy.device.bodyscale.view.calendarselectview.entity.DayTimeEntity
import com.nortevik.component.healthy.device.databinding.HealthyGlobalRecyclerItemInnerBinding
import com.nortevik.component.healthy.device.databinding.HealthyGlobalRecyclerItemOuterBinding
import com.nortevik.component.healthy.device.databinding.HealthyGlobalViewCalendarSelectBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month-by-month calendar for choosing a period: the first tap picks the start day, the second
 * the end day (an earlier day restarts the period), a third starts over. Only days between the
 * range's start and end entities can be picked; days with records carry a dot. Use:
 * setCalendarRange, initAdapter, addListener, then setHasDataDayTime and the callbacks.
 */
class CalendarSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the calendar layout is already a child of this view and
     * needs no addView.
     */
    private val binding: HealthyGlobalViewCalendarSelectBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.healthy_global_view_calendar_select, this, true)

    /**
     * Each entry is a Calendar set to the 1st of a month, oldest first; an entry's index is the
     * monthPosition of its days.
     */
    private val months = mutableListOf<Calendar>()
    /**
     * A null bound leaves that side unbounded in isEnabled.
     */
    private var firstEnabledDay: DayTimeEntity? = null
    private var lastEnabledDay: DayTimeEntity? = null
    private val hasDataDays = mutableListOf<DayTimeEntity>()
    /**
     * Both null means nothing is picked, only start means one day, and both means a period;
     * onDayClick keeps end on or after start.
     */
    private var startSelected: DayTimeEntity? = null
    private var endSelected: DayTimeEntity? = null
    private var supportSingle = false
    private var confirmCallback: ConfirmSelectDateCallback? = null
    private var cancelCallback: (() -> Unit)? = null
    /**
     * Null until initAdapter, so setHasDataDayTime and taps made before then change state without
     * redrawing.
     */
    private var monthAdapter: MonthAdapter? = null

    init {
        orientation = VERTICAL
    }

    /** Whether one chosen day alone is accepted as a period on confirm. */
    fun setSupportSingle(supportSingle: Boolean) {
        this.supportSingle = supportSingle
    }

    fun setTipsText(text: String) {
        binding.tvTips.text = text
    }

    /**
     * Shows the months from first's month to last's month; start and end bound the days that can
     * be picked (start day 0 means from the 1st of its month).
     */
    fun setCalendarRange(first: Calendar, last: Calendar, start: DayTimeEntity, end: DayTimeEntity) {
        // The adapter is not notified here, so the range should be set before initAdapter.
        months.clear()
        val month = Calendar.getInstance()
        // clear() drops the time-of-day fields, so every clone is a plain month start for
        // formatting and DAY_OF_WEEK.
        month.clear()
        month.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1)
        // year*12+month lets one integer comparison cross year ends: November of year Y (Y*12+10)
        // to February of Y+1 (Y*12+13) gives four months.
        val lastKey = last.get(Calendar.YEAR) * 12 + last.get(Calendar.MONTH)
        while (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH) <= lastKey) {
            // Cloned because the next line moves month on to the following month in place.
            months.add(month.clone() as Calendar)
            month.add(Calendar.MONTH, 1)
        }
        firstEnabledDay = start
        lastEnabledDay = end
    }

    fun initAdapter() {
        val adapter = MonthAdapter()
        monthAdapter = adapter
        binding.rvCalendar.layoutManager = LinearLayoutManager(context)
        binding.rvCalendar.adapter = adapter
        // The newest month, the one holding today, is shown first.
        if (months.isNotEmpty()) {
            binding.rvCalendar.scrollToPosition(months.size - 1)
        }
    }

    fun addListener() {
        // With no cancel callback set, the tap does nothing.
        binding.tvCancel.setOnClickListener { cancelCallback?.invoke() }
        binding.tvConfirm.setOnClickListener { confirm() }
    }

    fun setHasDataDayTime(days: List<DayTimeEntity>) {
        hasDataDays.clear()
        hasDataDays.addAll(days)
        monthAdapter?.notifyDataSetChanged()
    }

    fun setConfirmCallback(callback: ConfirmSelectDateCallback) {
        confirmCallback = callback
    }

    fun setCancelSelectDateCallback(callback: () -> Unit) {
        cancelCallback = callback
    }

    private fun confirm() {
        val start = startSelected
        val end = endSelected
        // Without a confirm callback, tapping confirm does nothing.
        val callback = confirmCallback ?: return
        when {
            start == null -> {
                // When nothing is picked, both ends are a day-0 entity with positions -1, reported
                // as not a range.
                val none = DayTimeEntity(0, 0, 0, -1, -1)
                callback.selectDateRange(none, none, false)
            }
            // One day is sent as both start and end, and it counts as a range only after
            // setSupportSingle(true).
            end == null -> callback.selectDateRange(start, start, supportSingle)
            else -> callback.selectDateRange(start, end, true)
        }
    }

    private fun isEnabled(day: DayTimeEntity): Boolean {
        val first = firstEnabledDay
        val last = lastEnabledDay
        // The bounds are inclusive through compareTo; a start with day 0 sorts before the 1st, so
        // every day of that month passes.
        return (first == null || day >= first) && (last == null || day <= last)
    }

    private fun onDayClick(day: DayTimeEntity) {
        val start = startSelected
        // Starts a new period when nothing is picked, when a period is complete, or when the tap
        // is before the start; a tap on or after the start ends the period, so start and end can
        // be the same day.
        if (start == null || endSelected != null || day < start) {
            startSelected = day
            endSelected = null
            // Fired only for a new start, never for the tap that sets the end.
            confirmCallback?.selectSingleDate(day)
        } else {
            endSelected = day
        }
        // Redraws every month because the highlighted span can cross month rows.
        monthAdapter?.notifyDataSetChanged()
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private inner class MonthAdapter : RecyclerView.Adapter<Holder>() {
        /**
         * Month names follow the device locale.
         */
        private val titleFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val outer = DataBindingUtil.inflate<HealthyGlobalRecyclerItemOuterBinding>(
                LayoutInflater.from(parent.context), R.layout.healthy_global_recycler_item_outer, parent, false
            )
            outer.rvMonthDays.layoutManager = GridLayoutManager(parent.context, 7)
            // Stops the inner grid from taking scroll gestures, so the month list scrolls as one.
            outer.rvMonthDays.isNestedScrollingEnabled = false
            return Holder(outer.root)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Holder keeps no binding, so it is looked up from the item view, which
            // DataBindingUtil.inflate tagged.
            val outer = DataBindingUtil.getBinding<HealthyGlobalRecyclerItemOuterBinding>(holder.itemView) ?: return
            val month = months[position]
            outer.tvMonthTitle.text = titleFormat.format(month.time)
            // A new DayAdapter on each bind makes notifyDataSetChanged on the month list redraw
            // every day cell with the current selection.
            outer.rvMonthDays.adapter = DayAdapter(month, position)
        }

        override fun getItemCount(): Int = months.size
    }

    private inner class DayAdapter(month: Calendar, private val monthPosition: Int) : RecyclerView.Adapter<Holder>() {
        private val year = month.get(Calendar.YEAR)
        private val monthOfYear = month.get(Calendar.MONTH)
        // Blank cells before the 1st, with Sunday as the first column.
        private val offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        private val dayCount = month.getActualMaximum(Calendar.DAY_OF_MONTH)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inner = DataBindingUtil.inflate<HealthyGlobalRecyclerItemInnerBinding>(
                LayoutInflater.from(parent.context), R.layout.healthy_global_recycler_item_inner, parent, false
            )
            return Holder(inner.root)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val inner = DataBindingUtil.getBinding<HealthyGlobalRecyclerItemInnerBinding>(holder.itemView) ?: return
            // Positions below offset are blanks; a month starting on Wednesday has offset 3, so
            // position 3 is the 1st and, with 31 days, position 33 is the 31st.
            val dayOfMonth = position - offset + 1
            if (dayOfMonth < 1) {
                inner.tvDay.text = ""
                inner.tvDay.setBackgroundColor(Color.TRANSPARENT)
                inner.vHasData.visibility = View.INVISIBLE
                // Holders are reused between blank cells and day cells, so a blank must drop any
                // earlier listener.
                holder.itemView.setOnClickListener(null)
                holder.itemView.isClickable = false
                return
            }
            val day = DayTimeEntity(year, monthOfYear, dayOfMonth, monthPosition, position)
            val enabled = isEnabled(day)
            val start = startSelected
            val end = endSelected
            // Both ends are highlighted; with only a start chosen, only that day is highlighted.
            val isEnd = day.isSameDay(start) || day.isSameDay(end)
            // Strict comparisons keep the ends out of the tint, so it is empty when start and end
            // are the same day.
            val inRange = start != null && end != null && day > start && day < end
            inner.tvDay.text = dayOfMonth.toString()
            inner.tvDay.setTextColor(
                when {
                    // An end day is drawn white on the accent colour even when it is outside the
                    // enabled bounds.
                    isEnd -> Color.WHITE
                    enabled -> ContextCompat.getColor(context, R.color.color_333333)
                    else -> Color.LTGRAY
                }
            )
            inner.tvDay.setBackgroundColor(
                when {
                    isEnd -> ContextCompat.getColor(context, R.color.color_00c1bc)
                    inRange -> ContextCompat.getColor(context, R.color.color_e0fcfb)
                    else -> Color.TRANSPARENT
                }
            )
            inner.vHasData.setBackgroundColor(ContextCompat.getColor(context, R.color.color_00c1bc))
            // Scans hasDataDays for every cell, comparing dates only and not positions.
            inner.vHasData.visibility = if (hasDataDays.any { it.isSameDay(day) }) View.VISIBLE else View.INVISIBLE
            if (enabled) {
                holder.itemView.setOnClickListener { onDayClick(day) }
            } else {
                // Setting a listener made the view clickable and a null listener does not undo
                // that, so clickability is cleared as well.
                holder.itemView.setOnClickListener(null)
                holder.itemView.isClickable = false
            }
        }

        /**
         * Cells are the leading blanks plus the month's days; the last row is not padded out.
         */
        override fun getItemCount(): Int = offset + dayCount
    }
}
