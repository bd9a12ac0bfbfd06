/*
 * Shows a static information screen under an immersive status bar with dark status icons. Both the
 * OK button and the toolbar back callback just close it.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.guide

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.common.utils.click
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityWhyWeightChangeQuicklyBinding
import com.nortevik.vesyncbase.base.BaseActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper

class WhyWeightChangeQuicklyActivity : BaseActivity() {

    lateinit var binding: HealthyBodyScaleActivityWhyWeightChangeQuicklyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<HealthyBodyScaleActivityWhyWeightChangeQuicklyBinding>(
            this,
            R.layout.healthy_body_scale_activity_why_weight_change_quickly
        )

        setContentView(binding.root)
        // The status bar becomes transparent, so the toolbar needs the extra height and padding
        // set two lines below to stay clear of it.
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, binding.toolbar.mvvmToolbar)

        intent.getStringExtra("KEY_CONFIG_MODEL")
        binding.btnOk.click {
            finish()
        }

        // The toolbar callback is set separately from the OK button, so both exits end the screen.
        binding.toolbar.setCallback {
            finish()
        }
    }
}
