/*
 * Displays one body scale health indicator: a colour bar placed at the item's value, the value
 * with its unit, and an expandable advice list. The item and the optional weight record arrive in
 * the argument bundle built by newInstance and are read back in onCreate. initView creates the
 * advice adapter, and initData then fills the colour bar, the value text and the advice list from
 * the view model. When the bundle carries no item, none of these are filled.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.indicator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexEnum
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexItem
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndicatorAdviceItem
import com.nortevik.component.healthy.device.bodyscale.ui.indicator.adapter.IndicatorAdviceAdapter
import com.nortevik.component.healthy.device.bodyscale.ui.indicator.vm.BodyScaleIndicatorVM
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentIndicatorBinding
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import kotlin.math.roundToInt

class BodyScaleIndicatorFragment : BaseMvvmFragment<HealthyBodyScaleFragmentIndicatorBinding, BodyScaleIndicatorVM>() {

    private var healthIndexItem: HealthIndexItem? = null
    private var weightData: ScaleWeightDataEntity? = null

    private var adviceAdapter: IndicatorAdviceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The keys must match those written in newInstance; a missing key leaves the field
            // null.
            healthIndexItem = it.getSerializable("data") as HealthIndexItem?
            weightData = it.getParcelable("weight_data") as ScaleWeightDataEntity?
        }
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initView(savedInstanceState: Bundle?) {
        adviceAdapter = IndicatorAdviceAdapter()
        binding.rvAdvice.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAdvice.adapter = adviceAdapter
    }

    override fun initData() {
        super.initData()
        // Copied to a local val so the null check smart-casts.
        val healthIndexItem = this.healthIndexItem
        if (healthIndexItem != null) {
            // The colour bar gets the raw value, the indicator type and the segments that
            // BodyScaleUtil builds for this item.
            val healthDetailItem = BodyScaleUtil.createHealthDetail(healthIndexItem)
            binding.colorBarView.value = healthIndexItem.value
            binding.colorBarView.setType(healthIndexItem.type)
            binding.colorBarView.setColorBarItems(healthDetailItem.colorBarItems)
            showCurrentValue(healthIndexItem)

            // Advice entries come from the view model and are appended to the adapter, which
            // renders them as collapsible titles.
            val listAdvice: ArrayList<HealthIndicatorAdviceItem> =
                this.viewModel.getIndicatorAdviceData(healthIndexItem)
            adviceAdapter?.setList(listAdvice)
        }
    }

    /**
     * A value of zero or below counts as missing and shows "--" with an empty unit. Weights in kg
     * are formatted by BodyScaleUtil, and they are shown only when a weight record was passed in;
     * otherwise the value text is left untouched. Metabolic age, visceral fat, BMR and heart rate
     * are rounded to whole numbers, so 41.6 gives "42". Every other indicator gets one decimal, so
     * 23.46 gives "23.5". Any comma from a locale that uses it as the decimal separator is
     * replaced with a dot.
     */
    fun showCurrentValue(item: HealthIndexItem) {
        if (item.value > 0) {
            binding.tvUnit.setText(item.unit)
            if (item.unit == R.string.healthy_kg) {
                if (weightData != null) {
                    binding.tvValue.text = BodyScaleUtil.weightKg2String(item.value)
                    binding.tvUnit.visibility = View.VISIBLE
                }
            } else {
                if (item.getType() == HealthIndexEnum.METABOLIC_AGE
                    || item.getType() == HealthIndexEnum.VISCERAL_FAT
                    || item.getType() == HealthIndexEnum.BMR
                    || item.getType() == HealthIndexEnum.HEART_RATE) {
                    binding.tvValue.text = "${String.format( "%d", item.value.roundToInt())}"
                        .replace(",", ".")
                } else {
                    binding.tvValue.text = "${String.format("%.1f", item.value)}"
                        .replace(",", ".")
                }
            }
        } else {
            binding.tvValue.text = "--"
            binding.tvUnit.text = ""
        }
    }

    override fun layoutId(): Int = R.layout.healthy_body_scale_fragment_indicator

    override fun createViewModel(fragment: Fragment): BodyScaleIndicatorVM {
        return ViewModelProvider(this).get(BodyScaleIndicatorVM::class.java)
    }

    companion object {
        /**
         * Packs the item as Serializable and the weight record as Parcelable under the keys that
         * onCreate reads, so both are kept in the fragment's arguments.
         */
        fun newInstance(data: HealthIndexItem, weightData: ScaleWeightDataEntity?) : BodyScaleIndicatorFragment {
            val args = Bundle()
            val fragment = BodyScaleIndicatorFragment()
            args.putSerializable("data", data)
            args.putParcelable("weight_data", weightData)
            fragment.arguments = args
            return fragment
        }
    }
}
