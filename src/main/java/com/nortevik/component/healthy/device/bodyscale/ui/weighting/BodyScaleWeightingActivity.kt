/*
 * Hosts the body scale weighing screen. It supplies the layout, binds a BodyScaleWeightingVM under
 * the viewModel binding variable, and draws under an immersive status bar with dark icons.
 * startFrom opens it sliding up from the bottom, and finish reverses that with a slide-out-bottom
 * exit.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weighting

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.weighting.vm.BodyScaleWeightingVM
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityWeightingBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper

class BodyScaleWeightingActivity :
    BaseBodyScaleActivity<HealthyBodyScaleActivityWeightingBinding, BodyScaleWeightingVM>() {
    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_activity_weighting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The ViewModel is scoped to this activity, so fragments that request the same class from
     * requireActivity() share this instance and its state.
     */
    override fun createViewModel(activity: FragmentActivity) =
        ViewModelProvider(this)[BodyScaleWeightingVM::class.java]

    override fun initView(savedInstanceState: Bundle?) {
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the exit slides down while the screen underneath does
        // not animate (0).
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }

    companion object {
        fun startFrom(activity: FragmentActivity) {
            // The activity is launched through ActivityUtils, and the given activity only supplies
            // the entry transition, with 0 keeping it in place.
            ActivityUtils.startActivity(BodyScaleWeightingActivity::class.java)
            activity.overridePendingTransition(R.anim.slide_in_bottom, 0)
        }
    }
}
