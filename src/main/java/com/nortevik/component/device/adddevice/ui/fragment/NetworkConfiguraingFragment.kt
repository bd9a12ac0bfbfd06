/*
 * Drives the screen shown while a device is being network-configured. It starts configuration,
 * observes state transitions from the activity-scoped AddDeviceViewModel, and reacts only to
 * transitions that start in CONFIG. Success moves forward to either the done screen or the room
 * screen. Failure swaps the progress view for the failure view, where the exit and restart buttons
 * act. Both buttons branch on the main view model's config type. WIFI_BT_ONBOARDING needs extra
 * BLE handling: cancelling or disconnecting on exit, and a connection check on restart.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.ConfigState
import com.nortevik.component.device.adddevice.ui.viewmodel.from
import com.nortevik.component.device.adddevice.ui.viewmodel.to
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceNetworkConfiguraingBinding
import com.nortevik.component.device.feedback.DeviceFeedbackActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper

/**
 * desc   :  网络配置过程中的界面
 */

class NetworkConfiguraingFragment : BaseConfigFragment<DeviceFragmentAddDeviceNetworkConfiguraingBinding, AddDeviceViewModel>() {

    val mainViewModel: AddDeviceMainViewModel by lazy {
        ViewModelProvider(requireActivity())[AddDeviceMainViewModel::class.java]
    }

    override fun layoutId(): Int = R.layout.device_fragment_add_device_network_configuraing

    override fun initVariableId(): Int = BR.addDeviceViewModel

    override fun createViewModel(fragment: Fragment): AddDeviceViewModel =
        ViewModelProvider(requireActivity())[AddDeviceViewModel::class.java]

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
        // 禁用 back键
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // do nothing
            }
        })

        // Assigning flags replaces every existing paint flag with the underline flag alone, so
        // anti-aliasing is set again right after.
        requireView().findViewById<TextView>(R.id.tv_get_support).paint?.let {
            it.flags = Paint.UNDERLINE_TEXT_FLAG
            it.isAntiAlias = true
        }
    }

    override fun initData() {
        super.initData()
        binding?.mainViewModel = mainViewModel
    }

    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById(R.id.toolbar))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Configuration is started before the transition observer is registered.
        viewModel.sendConfig()
        viewModel.stateTransLiveData.observe(this) { pair ->
            val transStart = pair.from()
            // Only transitions that leave CONFIG matter. For example, CONFIG to SUCCESS is
            // handled, while a transition that starts in any other state is ignored.
            if (transStart != ConfigState.CONFIG) {
                return@observe
            }
            val transExit = pair.to()
            // 配网成功
            if (transExit == ConfigState.SUCCESS) {
                // onConfigSuccess runs before the push, and the next screen depends on
                // isWifiSetting: done when true, room selection when false.
                viewModel.onConfigSuccess()
                if (viewModel.isWifiSetting.get()) {
                    push(R.id.add_device_done)
                } else {
                    push(R.id.add_device_set_device_room)
                }
            } else if (transExit == ConfigState.FAILED) {
                // Only the two visibility fields change here, so the failure view with the exit
                // and restart buttons replaces the progress view.
                viewModel.onConfigFailed()
                viewModel.configuraingVisibility.set(View.GONE)
                viewModel.configFailedVisibility.set(View.VISIBLE)
            }
        }
        viewModel.observeConfigProgress()

        requireView().run {
            findViewById<AppCompatButton>(R.id.bt_exit).setOnClickListener {
                // Onboarding in Wi-Fi setting mode sends a cancel and returns without finishing
                // the activity. Onboarding in other modes disconnects BLE and then finishes. Every
                // other config type just finishes.
                if (mainViewModel.configType.get() == NetworkConfigType.WIFI_BT_ONBOARDING) {
                    if (viewModel.isWifiSetting.get()) {
                        // 如果是wifi connect 模式，退出的时候发送设备配网取消配置的指令
                        viewModel.cancelConfig()
                        return@setOnClickListener
                    } else {
                        // 非wifi connect 模式，退出时断开BT
                        viewModel.disconnectCurrentBleDevice()
                    }
                }
                requireActivity().finish()
            }

            findViewById<AppCompatButton>(R.id.bt_restart).setOnClickListener {
                if (mainViewModel.configType.get() == NetworkConfigType.WIFI_BT_ONBOARDING) {
                    // A null config type is passed as UNKNOWN. When the check returns false, the
                    // click does nothing, so there is no navigation and no restart.
                    val isConnected = isBleDeviceConnected(
                        mainViewModel.configType.get()?: NetworkConfigType.UNKNOWN,
                        viewModel.isWifiSetting.get(),
                        viewModel.autoDiscovery.get(),
                        viewModel.bleConnectStatus.value == true
                    )
                    if (isConnected.not()) {
                        return@setOnClickListener
                    }
                    // The screen moves back to the Wi-Fi list before restartConfig is called.
                    // Other config types return to the guide screen without a restart call.
                    back(R.id.add_device_wifi_list)
                    viewModel.restartConfig()
                } else {
                    back(R.id.add_device_guide)
                }

            }

            findViewById<TextView>(R.id.tv_get_support).setOnClickListener {
                // Without a config model, the support link does nothing.
                val configModel = viewModel.configModel.get() ?: return@setOnClickListener
                DeviceFeedbackActivity.start(null, configModel, DeviceFeedbackActivity.ComeFrom.NETWORK_CONFIGURAING)
            }
        }
    }
}
