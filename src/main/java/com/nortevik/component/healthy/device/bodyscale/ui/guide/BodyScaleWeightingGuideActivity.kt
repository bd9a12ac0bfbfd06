/*
 * Shows a guide screen that waits for a live reading from the scale and leaves once one has a
 * positive weight. The base activity gets the layout, the binding variable and the view model from
 * the three overrides. Once a reading qualifies, the guide opens the weighing screen and closes
 * itself. The skip button only closes it.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.guide

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.guide.vm.BodyScaleWeightingGuideVM
import com.nortevik.component.healthy.device.bodyscale.ui.weighting.BodyScaleWeightingActivity
import com.nortevik.component.healthy.device.common.utils.click
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityWeightingGuideBinding

class BodyScaleWeightingGuideActivity : BaseBodyScaleActivity<HealthyBodyScaleActivityWeightingGuideBinding, BodyScaleWeightingGuideVM>() {
    override fun layoutId() = R.layout.healthy_body_scale_activity_weighting_guide

    override fun initVariableId() = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): BodyScaleWeightingGuideVM {
        // The view model is scoped to this activity, so it survives a configuration change.
        return ViewModelProvider(this).get(BodyScaleWeightingGuideVM::class.java)
    }

    override fun initViewObservable() {
        // If this live data is null, nothing is observed and the screen can only be left through
        // skip.
        viewModel.realTimeWeightingLiveData?.observe(
            this,
            {
                //只要有正确的称重数据就跳转到称重页面
                if (it?.weightG ?: 0 > 0) {
                    BodyScaleWeightingActivity.startFrom(this)
                    // Finishing removes the guide from the back stack, so going back from the
                    // weighing screen does not return here.
                    finish()
                }
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvSkip.click {
            finish()
        }
    }
}
