/*
 * Failure screen for the device Wi-Fi connection, sharing the activity-scoped AddDeviceViewModel.
 * The toolbar navigation icon and the retry button both call back() to return to the previous
 * step. The exit button finishes the hosting activity, which ends the whole add-device flow
 * instead of returning to any earlier step.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceConnectDeviceWifiFailedBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper

class ConnectDeviceWiFiFailedFragment: BaseConfigFragment<DeviceFragmentAddDeviceConnectDeviceWifiFailedBinding,
        AddDeviceViewModel>() {

    override fun layoutId(): Int = R.layout.device_fragment_add_device_connect_device_wifi_failed

    override fun initVariableId(): Int = BR.addDeviceViewModel

    override fun createViewModel(fragment: Fragment): AddDeviceViewModel =
        ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
    }

    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById<View>(R.id.toolbar))
        // The navigation icon behaves the same as bt_retry.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            back()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        requireView().findViewById<AppCompatButton>(R.id.bt_retry).run {
            setOnClickListener {
                // Retry does not start a connection itself; it only returns, leaving the earlier
                // screen to try again.
                back()
            }
        }
        requireView().findViewById<AppCompatButton>(R.id.bt_exit).run {
            setOnClickListener {
                // Closes the whole activity, not just this fragment.
                requireActivity().finish()
            }
        }
    }
}
