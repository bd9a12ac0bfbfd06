/*
 * Shows the screen for when the Wi-Fi network is not found, with two choices: go back and scan
 * again, or leave the add-device flow. Both view models are taken from the activity, so the rescan
 * flag set here can be read by another fragment of that activity. On exit during Bluetooth
 * onboarding, the action depends on whether configuration is still running.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceWifiNotFindBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper

class WiFiNotFindTipFragment : BaseConfigFragment<DeviceFragmentAddDeviceWifiNotFindBinding, AddDeviceViewModel>() {

    val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddDeviceMainViewModel::class.java)
    }

    override fun layoutId() = R.layout.device_fragment_add_device_wifi_not_find

    override fun initVariableId() = BR.addDeviceViewModel

    override fun createViewModel(fragment: Fragment) = ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
    }

    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, requireView().findViewById(R.id.toolbar))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            back()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        requireView().findViewById<AppCompatButton>(R.id.bt_try_again).setOnClickListener {
            // The flag is set before back(), so it is already true when the user returns to the
            // earlier screen.
            viewModel.rescanWiFi.value = true
            back()
        }
        requireView().findViewById<AppCompatButton>(R.id.bt_exit).setOnClickListener {
            // In Bluetooth onboarding, exiting while configuration is running only cancels it and
            // keeps the activity open. Otherwise the Bluetooth device is disconnected before the
            // activity is finished. Any other config type finishes the activity directly.
            if (mainViewModel.configType.get() == NetworkConfigType.WIFI_BT_ONBOARDING) {//蓝牙配网
                if (viewModel.isWifiSetting.get()) {//正在配网，取消配网
                    viewModel.cancelConfig()
                    return@setOnClickListener
                } else {//断开手机和蓝牙的连接
                    viewModel.disconnectCurrentBleDevice()
                }
            }
            requireActivity().finish()
        }
    }
}
