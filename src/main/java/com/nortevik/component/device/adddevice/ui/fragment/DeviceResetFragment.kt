/*
 * Shows the device being added, by its model name and image, and lets the user choose whether it
 * must be reset before moving on to the Wi-Fi list screen. Both view models are scoped to the
 * activity, so the same instances are seen by the activity's other fragments. The reset choice is
 * written as needReset into the params read from AddDeviceViewModel. System back does nothing
 * here; the exit action disconnects the BLE device and returns to the device list.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.NetworkConfigDeviceParams
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceResetBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper

class DeviceResetFragment : BaseConfigFragment<DeviceFragmentAddDeviceResetBinding,AddDeviceViewModel>() {

    override fun layoutId(): Int {
        return R.layout.device_fragment_add_device_reset
    }

    override fun initVariableId(): Int {
        return BR.addDeviceViewModel
    }

    /**
     * The fragment argument is ignored; the activity scope keeps this instance shared across the
     * add-device screens.
     */
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel {
        return ViewModelProvider(requireActivity()).get(
            AddDeviceViewModel::class.java
        )
    }

    var params: NetworkConfigDeviceParams? = null
        private set

    val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddDeviceMainViewModel::class.java)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setupToolBar()
        // Tied to this fragment's lifecycle and enabled from the start, so back presses are
        // swallowed only while this screen is active.
        requireActivity().onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are swallowed on this screen
            }

        })

        // Read once here; the click handlers below set needReset on this same object.
        params = viewModel.networkConfigDeviceParams.get()

        view!!.findViewById<TextView>(R.id.tv_device).text = params?.modelName
        Glide.with(requireContext())
            .load(params?.modelImg)
            .into(view!!.findViewById(R.id.iv_device))

       // If params is null or configAccountId is empty, the else branch runs. Only a non-empty id
       // equal to accountID shows the cancel button and tip1.
       if (!params?.configAccountId.isNullOrEmpty() && params?.configAccountId==viewModel.accountID){
           view!!.findViewById<AppCompatButton>(R.id.bt_cancel).visibility=View.VISIBLE
           view!!.findViewById<TextView>(R.id.tv_reset_tip).text=StringUtils.getString(R.string.device_add_device_reset_tip1)
       }else{
           view!!.findViewById<AppCompatButton>(R.id.bt_cancel).visibility=View.GONE
           view!!.findViewById<TextView>(R.id.tv_reset_tip).text=StringUtils.getString(R.string.device_add_device_reset_tip2)
       }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            // Exposes the main view model to the layout's data binding.
            setMainViewModel(this@DeviceResetFragment.mainViewModel)
        }
    }

    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById(R.id.toolbar))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        view!!.findViewById<TextView>(R.id.tv_exit).setOnClickListener {
            // The BLE link is dropped before navigating away, so nothing stays connected after
            // exit.
            viewModel.disconnectCurrentBleDevice()
            back(R.id.add_device_list)
        }
        view!!.findViewById<AppCompatButton>(R.id.bt_cancel).setOnClickListener {
            params?.needReset=false
            push( R.id.add_device_wifi_list)
        }

        view!!.findViewById<AppCompatButton>(R.id.bt_reset).setOnClickListener {
            params?.needReset=true
            push( R.id.add_device_wifi_list)
        }
    }
}
