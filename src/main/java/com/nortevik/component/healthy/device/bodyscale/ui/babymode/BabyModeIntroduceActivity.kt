/*
 * Shows the baby mode introduction screen with a dark status bar, a close icon in the toolbar and
 * an empty title. Its single button starts the weighing screen and then finishes this activity, so
 * going back from weighing skips this page. Both screens get their own BabyModeViewModel from
 * ViewModelProvider(this).
 */
package com.nortevik.component.healthy.device.bodyscale.ui.babymode

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.babymode.vm.BabyModeViewModel
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityBabyModeIntroduceBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper

/**
 * 宝宝模式说明UI
 */
class BabyModeIntroduceActivity : BaseBodyScaleActivity<HealthyBodyScaleActivityBabyModeIntroduceBinding, BabyModeViewModel>() {
    override fun layoutId(): Int = R.layout.healthy_body_scale_activity_baby_mode_introduce

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): BabyModeViewModel {
        return ViewModelProvider(this).get(BabyModeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        binding.toolbar.setCallback {
            // The toolbar callback goes through onBackPressed, so the close icon and the system
            // back key close the page the same way.
            onBackPressed()
        }
        binding.toolbar.leftIcon.setImageResource(R.drawable.icon_closed_black)
        viewModel.title.set("")
        binding.btEnterBabyMode.setOnClickListener {
            ActivityUtils.startActivity(this, BabyModeWeighingActivity::class.java)
            // Finishing after the start removes the introduction from the back stack.
            finish()
        }
    }
}
