/*
 * Gives the indicator pager one BodyScaleIndicatorFragment per health item, each with the same
 * weight record. Each tab's title is its item's string resource, resolved through the application
 * context.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.indicator.adapter

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexItem
import com.nortevik.component.healthy.device.bodyscale.ui.indicator.BodyScaleIndicatorFragment
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.flyco.tablayout.adapter.SlidingAdapter

class IndicatorFragmentAdapter(
    fragment: Fragment,
    private var list: List<HealthIndexItem>,
    private var scaleWeightData: ScaleWeightDataEntity?
) : SlidingAdapter(fragment) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return BodyScaleIndicatorFragment.newInstance(list[position], scaleWeightData)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return Utils.getApp().getString(list[position].title)
    }
}
