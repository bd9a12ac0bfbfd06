/*
 * Shows the confirmation screen after feedback is sent and picks where the user goes next from the
 * come_from extra. start puts the caller's ComeFrom code into the launch bundle. goBack reads it
 * back and is wired to both the toolbar navigation and the OK text; onBackPressed reads it too. A
 * host-feedback origin routes to the host app's main screen through an ARouter-provided
 * IHostConfigProvider, while a network-configuring origin finishes this activity.
 */
package com.nortevik.component.device.feedback

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivityDeviceFeedbackSuccessBinding
import com.nortevik.componenthub.comp.hostApp.IHostConfigProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper

class DeviceFeedbackSuccessActivity : BaseMvvmActivity<DeviceActivityDeviceFeedbackSuccessBinding, DeviceFeedbackViewModel>() {
    companion object {
        fun start(comeFrom: DeviceFeedbackActivity.ComeFrom) {
            val bundle = Bundle()
            // The value stored is comeFrom.comeFrom, but goBack and onBackPressed compare it with
            // ordinal, so each origin's comeFrom must equal its ordinal for routing to match.
            bundle.putInt("come_from", comeFrom.comeFrom)
            ActivityUtils.startActivity(bundle, DeviceFeedbackSuccessActivity::class.java)
        }
    }

    override fun layoutId() = R.layout.device_activity_device_feedback_success

    override fun initVariableId() = BR.viewModel

    override fun createViewModel(activity: FragmentActivity) =
        ViewModelProvider(this).get(DeviceFeedbackViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        // The status bar is made immersive above, so the toolbar is given the status bar's height
        // and padding to keep its content out from under it.
        SystemBarHelper.setHeightAndPadding(this, binding!!.toolbar)
        findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { goBack() }

        findViewById<TextView>(R.id.tv_feedback_ok).setOnClickListener { goBack() }
    }

    fun goBack() {
        // With no extras, or a come_from matching neither origin, nothing happens and the screen
        // stays open.
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.getInt("come_from") == DeviceFeedbackActivity.ComeFrom.HOST_FEEDBACK.ordinal) {
                ARouter.getInstance().navigation(IHostConfigProvider::class.java)
                    .goToMainActivity(Bundle())
            } else if (bundle.getInt("come_from") == DeviceFeedbackActivity.ComeFrom.NETWORK_CONFIGURAING.ordinal) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Default back handling runs first, then the same come_from routing as goBack.
        super.onBackPressed()
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.getInt("come_from") == DeviceFeedbackActivity.ComeFrom.HOST_FEEDBACK.ordinal) {
                ARouter.getInstance().navigation(IHostConfigProvider::class.java)
                    .goToMainActivity(Bundle())
            } else if (bundle.getInt("come_from") == DeviceFeedbackActivity.ComeFrom.NETWORK_CONFIGURAING.ordinal) {
                finish()
            }
        }
    }
}
