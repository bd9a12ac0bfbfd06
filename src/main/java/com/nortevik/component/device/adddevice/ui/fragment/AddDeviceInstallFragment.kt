/*
 * Shows the install step of the add-device flow, and its next button picks the following screen
 * from the connection type in the activity-scoped AddDeviceMainViewModel. Wi-Fi goes to the Wi-Fi
 * guide. The two Bluetooth-based types first need Bluetooth switched on. Any other type leaves the
 * user on this screen.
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
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceInstallBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper

class AddDeviceInstallFragment : BaseConfigFragment<DeviceFragmentAddDeviceInstallBinding, AddDeviceViewModel>() {
    val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddDeviceMainViewModel::class.java)
    }

    override fun layoutId() = R.layout.device_fragment_add_device_install

    override fun initVariableId() = BR.addDeviceViewModel
    /**
     * Activity-scoped, so this step shares state with the guide screens it leads to.
     */
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel {
        return ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
    }

    override fun initData() {
        super.initData()
        binding?.mainViewModel = mainViewModel
    }


    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, requireView().findViewById(R.id.toolbar))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { back() }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        requireView().findViewById<AppCompatButton>(R.id.next_button).setOnClickListener {
            // With Wi-Fi only, the light guide comes next, and that screen then needs a selected
            // home.
            if (mainViewModel.configType.get() == NetworkConfigType.WIFI) {
                push(R.id.add_device_guide)
            } else if (mainViewModel.configType.get() == NetworkConfigType.WIFI_BT_ONBOARDING
                || mainViewModel.configType.get() == NetworkConfigType.BT) {
                // If Bluetooth is off, the user is asked to turn it on and this handler returns
                // without navigating, so the button has to be tapped again.
                if (!NetworkConfigUtil.isBTEnabled()){
                    showBluetoothEnableDialog()
                    return@setOnClickListener
                }
                push(R.id.add_ble_device_guide)
            }
        }
    }
}
