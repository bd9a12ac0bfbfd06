/*
 * Binds weight history records into a sectioned list in which date header rows and record rows
 * both come from WeightHistoryDataType items. onItemViewHolderCreated attaches a data binding to
 * each new holder. convert fetches that binding to fill in weight, body fat, the mode indicator
 * and time, then forwards taps to the two optional listeners. convertHeader labels each section
 * with its record's date, and isAdultUser is read on every bind to decide whether the body fat
 * columns show.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weight.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.WeightHistoryDataType
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.common.utils.MelranixDateFormatUtils
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleItemWeightdataListHistoryBinding

class WeightHistoryDataAdapter(layoutResId: Int, sectionHeadResId: Int,
                               data: MutableList<WeightHistoryDataType>?, var isAdultUser: Boolean) :
        BaseSectionQuickAdapter<WeightHistoryDataType, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    /**
     * Both listeners are read when a row is tapped, not when it is bound, so setting them after
     * the list is shown still takes effect; while one is null, that gesture does nothing.
     */
    var onHistoryDataItemClickListener: OnHistoryDataItemClickListener? = null
    var onHistoryDataItemLongClickListener: OnHistoryDataItemLongClickListener? = null

    interface OnHistoryDataItemClickListener {
        fun onClick(item: WeightHistoryDataType)
    }

    interface OnHistoryDataItemLongClickListener {
        fun onLongClick(item: WeightHistoryDataType)
    }

    init {
        setNormalLayout(sectionHeadResId)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // -100: normal item, -99: section header
        when (viewType) {
            -100 -> {
                // The binding is attached once per holder so convert can fetch it with getBinding
                // on every rebind instead of binding the view again.
                DataBindingUtil.bind<HealthyBodyScaleItemWeightdataListHistoryBinding>(viewHolder.itemView)
            }
            -99 -> {
                DataBindingUtil.bind<HealthyBodyScaleItemWeightdataListHistoryBinding>(viewHolder.itemView)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: WeightHistoryDataType) {
        val binding: HealthyBodyScaleItemWeightdataListHistoryBinding? = DataBindingUtil.getBinding<HealthyBodyScaleItemWeightdataListHistoryBinding>(holder.itemView)
        binding?.apply {
            // 数据
            val originWeightHistoryData = item.historyData
            val timestamp = originWeightHistoryData.timestamp
            val bfrValue: Double = originWeightHistoryData.bfr
            val weightValue: String = BodyScaleUtil.weightG2KgString(originWeightHistoryData)

            // The indicator shows only when impEnabled is exactly 0; any other value hides it
            // without keeping its space.
            rlZeroCurrentMode.visibility = if (originWeightHistoryData.impEnabled == 0) View.VISIBLE else View.GONE
            // UI
            tvWeight.setText(weightValue)
            tvWeightUnit.setText(context.getString(R.string.kg))
            // Each branch sets every visibility it touches, because a recycled holder keeps
            // whatever the previous row set.
            if (isAdultUser) {
                tvBodyFat.visibility = View.VISIBLE
                percentTv.visibility = if (bfrValue <= 0) View.INVISIBLE else View.VISIBLE
                tvRightTypeName.visibility = View.VISIBLE
                vDividerLine2.visibility = View.VISIBLE
                ivArrow.visibility = View.VISIBLE
                tvRightTypeName.setText(context.getString(R.string.healthy_body_fat))
                // A value of 0 or below shows "--" and hides the percent sign; otherwise one
                // decimal is kept and a comma separator becomes a dot, so 23.46 gives "23.5" even
                // where the locale would print "23,5".
                tvBodyFat.text = if (bfrValue <= 0) "--" else String.format("%.1f", bfrValue).replace(",", ".")
            } else {
                /*儿童*/
                tvRightTypeName.visibility = View.INVISIBLE
                tvBodyFat.visibility = View.INVISIBLE
                percentTv.visibility = View.INVISIBLE
                vDividerLine2.visibility = View.INVISIBLE
                ivArrow.visibility = View.INVISIBLE
            }
            val timeFormat = BodyScaleUtil.getTimeFormat(context)
            // Stored timestamps are seconds, so for example 1,700,000 s becomes 1,700,000,000 ms
            // before formatting.
            val formatValue = timeFormat.format(timestamp * 1000)
            if (android.text.format.DateFormat.is24HourFormat(context)) {
                tvTime.text = formatValue
                tvTimeUnit.visibility = View.GONE
            } else {
                formatValue?.let {
                    // The 12-hour text is split on whitespace: for a value like "8:05 PM", "8:05"
                    // goes to tvTime and "PM" to tvTimeUnit.
                    val split = formatValue.split("""\s""".toRegex())
                    tvTimeUnit.visibility = View.VISIBLE
                    tvTime.text = split[0]
                    tvTimeUnit.text = split[1]
                }
            }
            root.setOnClickListener {
                onHistoryDataItemClickListener?.onClick(item)
            }
            root.setOnLongClickListener {
                onHistoryDataItemLongClickListener?.onLongClick(item)
                // Returning true consumes the long press so the click listener does not also fire
                // for it.
                true
            }
        }

    }

    override fun convertHeader(helper: BaseViewHolder, item: WeightHistoryDataType) {
        val timestamp: Long = item.historyData.timestamp
        // isThisYear gets milliseconds while the formatter gets the raw seconds; a date in the
        // current year prints as month-day, any other as year-month-day.
        val dateText = if (BodyScaleUtil.isThisYear(timestamp * 1000)) {
            MelranixDateFormatUtils.dateFormatForSecondTimestamp(timestamp, "M-d")
        } else {
            MelranixDateFormatUtils.dateFormatForSecondTimestamp(timestamp, "yyyy-M-d")
        }
        helper.setText(R.id.tv_day, dateText)
    }
}
