/*
 * Shows a static tip screen in the feedback flow, styled like the success screen with an
 * immersive, dark-mode status bar. A DeviceFeedbackViewModel is created through ViewModelProvider
 * and bound to the layout's viewModel variable, but no logic here uses it. Both the toolbar
 * navigation icon and the OK text just close the activity.
 */
package com.nortevik.component.device.feedback

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivityDeviceFeedbackTipBinding
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper

class DeviceFeedbackTipActivity : BaseMvvmActivity<DeviceActivityDeviceFeedbackTipBinding, DeviceFeedbackViewModel>() {
    override fun layoutId() = R.layout.device_activity_device_feedback_tip

    override fun initVariableId() = BR.viewModel

    override fun createViewModel(activity: FragmentActivity) =
        ViewModelProvider(this).get(DeviceFeedbackViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        // The toolbar takes the status bar's height and padding because the bar was made immersive
        // just above.
        SystemBarHelper.setHeightAndPadding(this, binding!!.toolbar)
        findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { this.finish() }

        findViewById<TextView>(R.id.tv_feedback_ok).setOnClickListener { this.finish() }
    }
}
