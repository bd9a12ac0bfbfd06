/*
 * Renders one row per health index of a weighing record. Each row shows the value formatted by its
 * kind, the unit label and a coloured Low, High or Excess badge, or a dash when there is no value.
 * Bindings are attached when holders are created and fetched again in convert. When a row is
 * tapped, the record set through setList is passed along with the full item list.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weight.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexEnum
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexItem
import com.nortevik.component.healthy.device.bodyscale.model.HealthLevelEnum
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleItemWeightDetailBinding
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import kotlin.math.roundToInt

class WeightDetailAdapter(
    var listener: ItemClickListener? = null
) : BaseQuickAdapter<HealthIndexItem, BaseViewHolder>(
    R.layout.healthy_body_scale_item_weight_detail
) {

    /**
     * Record the rows belong to. The click handler reads it at tap time, so it reflects the latest
     * setList call.
     */
    var scaleWeightDataEntity: ScaleWeightDataEntity? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches a data binding to each new row view so convert can retrieve it with getBinding
        // instead of binding again.
        DataBindingUtil.bind<HealthyBodyScaleItemWeightDetailBinding>(viewHolder.itemView)
    }

    fun setList(
        list: Collection<HealthIndexItem>?,
        scaleWeightDataEntity: ScaleWeightDataEntity?
    ) {
        setList(list)
        // Stored after the list is replaced; rows bound later and every click see this record.
        this.scaleWeightDataEntity = scaleWeightDataEntity
    }

    override fun convert(holder: BaseViewHolder, item: HealthIndexItem) {
        val value = item.value
        val binding: HealthyBodyScaleItemWeightDetailBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.run {
            tvTitle.text = context.getText(item.title)
            tvUnit.text = context.getText(item.type.unit)
            // Only positive values count as measured; zero or a negative value shows a dash with
            // no unit and no badge.
            if (value > 0) {
                // Weights go through the kg formatter. This check uses item.unit, while the unit
                // label above comes from item.type.unit.
                if (item.unit == R.string.healthy_kg) {
                    binding.tvValue.text = BodyScaleUtil.weightKg2String(value)
                } else {
                    // Counted indices show a rounded integer, so a BMR of 1532.6 becomes 1533. All
                    // others show one decimal, so 23.46 becomes 23.5, with the default locale's
                    // decimal separator.
                    val text = when(item.type){
                        HealthIndexEnum.METABOLIC_AGE,
                        HealthIndexEnum.VISCERAL_FAT,
                        HealthIndexEnum.BMR,
                        HealthIndexEnum.HEART_RATE ->String.format("%d", value.roundToInt())
                        else ->String.format("%.1f", value)
                    }
                    binding.tvValue.text = text
                }
                // Set to visible on every bind because a recycled row may have had its badge
                // hidden.
                binding.tvStatus.visibility = View.VISIBLE
                if (item.level == HealthLevelEnum.LOW) {
                    binding.tvStatus.setText(R.string.healthy_low)
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_esf93_measurement_low)
                    binding.tvStatus.setTextColor(BodyScaleUtil.COLOR_LOW)
                } else if (item.level == HealthLevelEnum.HIGH) {
                    binding.tvStatus.setText(R.string.healthy_high)
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_esf93_measurement_high)
                    binding.tvStatus.setTextColor(BodyScaleUtil.COLOR_HIGH)
                } else if (item.level == HealthLevelEnum.EXCESS) {
                    binding.tvStatus.setText(R.string.healthy_excess)
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_esf93_measurement_excess)
                    binding.tvStatus.setTextColor(BodyScaleUtil.COLOR_EXCESS)
                } else {
                    // INVISIBLE keeps the badge's space, unlike the GONE used for rows without a
                    // value.
                    tvStatus.visibility = View.INVISIBLE
                }
            } else {
                binding.tvValue.text = "--"
                binding.tvUnit.text = ""
                binding.tvStatus.visibility = View.GONE
            }
            // The click handler is attached only when a listener is set at bind time. It passes
            // the whole item list, the record and the row's layout position.
            listener?.let { callback ->
                binding.constraintLayout.setOnClickListener {
                    callback.clickIndicatorItem(
                        data,
                        scaleWeightDataEntity,
                        holder.layoutPosition
                    )
                }
            }
        }
    }

    /**
     * Callback for row taps; it receives the full index list along with the tapped row's position
     * in it.
     */
    interface ItemClickListener {
        fun clickIndicatorItem(
            data: List<HealthIndexItem>,
            scaleWeightDataEntity: ScaleWeightDataEntity?,
            position: Int
        )
    }
}
