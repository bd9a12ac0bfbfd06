/*
 * Hosts the body scale settings screen. It asks an ARouter-provided IDeviceMainProvider to build
 * the settings fragment and adds that fragment to the container view. A BodyScaleSettingHandler
 * receives the fragment's item events and is handed the fragment afterwards. The handler exists
 * only when both the current device info and the provider were found, so onResume checks that it
 * is initialized before refreshing the firmware item.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.setting

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.setting.vm.BodyScaleSettingViewModel
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentSettingBinding
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider

class BodyScaleSettingActivity : BaseBodyScaleActivity<HealthyBodyScaleFragmentSettingBinding, BodyScaleSettingViewModel>() {
    private lateinit var bodyScaleSettingHandler: BodyScaleSettingHandler

    override fun layoutId(): Int = R.layout.healthy_body_scale_fragment_setting

    override fun initVariableId(): Int = BR.viewModel

    /**
     * The view model comes from a ViewModelProvider scoped to this activity, not from the activity
     * argument.
     */
    override fun createViewModel(activity: FragmentActivity): BodyScaleSettingViewModel {
        return ViewModelProvider(this).get(BodyScaleSettingViewModel::class.java)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        val deviceInfo = HealthyDeviceManager.deviceInfo
        val deviceMainProvider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        // Returning here leaves the container empty and the handler uninitialized, so later
        // lifecycle code must not assume it exists.
        if (null == deviceInfo || null == deviceMainProvider) {
            return
        }
        bodyScaleSettingHandler = BodyScaleSettingHandler(this, deviceInfo, viewModel, deviceMainProvider)

        val fragment = deviceMainProvider.createSettingFragment(bodyScaleSettingHandler, deviceInfo)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, fragment)
        transaction.show(fragment)
        transaction.commit()
        // The handler needs this fragment to look up and redraw single items; until this call,
        // setSwitchState and refreshItem skip their item updates because fragment is null.
        bodyScaleSettingHandler.setFragment(fragment)
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun onResume() {
        super.onResume()
        // The firmware red dot is recomputed on every resume once the handler is set, so it follows
        // haveUpdate each time this screen comes back to the foreground.
        if (::bodyScaleSettingHandler.isInitialized) {
            bodyScaleSettingHandler.refreshItem("body_scale_upgrade_firmware")
        }
    }
}
