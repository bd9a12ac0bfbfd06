/*
 * Shows the last screen of the add-device flow and leaves the flow when the user presses the done
 * button. Both view models come from the hosting activity's ViewModelProvider, so this fragment
 * reads the same AddDeviceViewModel instances the activity's other fragments use, including the
 * stored device params. In Wi-Fi setting mode, a click first calls updateDeviceInfo, and
 * navigation waits until updateDeviceResultLiveData reports true. In any other mode, a click
 * navigates to the device page at once.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.NetworkConfigDeviceParams
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceDoneBinding
import com.nortevik.componenthub.navigate.NavigateManager
import com.nortevik.componenthub.navigate.model.FromPage
import com.nortevik.vesyncbase.utils.SystemBarHelper

/**
 * desc   : 配网完成后
 */
class NetworkConfigDoneFragment : BaseConfigFragment<DeviceFragmentAddDeviceDoneBinding, AddDeviceViewModel>() {

    /**
     * Bound into the layout in initData. It is created lazily from the activity, so it must not be
     * touched before the fragment is attached.
     */
    val mainViewModel: AddDeviceMainViewModel by lazy {
        ViewModelProvider(requireActivity())[AddDeviceMainViewModel::class.java]
    }
    /**
     * Taken once in initData. While it is null, a Wi-Fi setting click does nothing, and
     * navigationToDevice only finishes the activity.
     */
    var params: NetworkConfigDeviceParams? = null

    override fun layoutId(): Int = R.layout.device_fragment_add_device_done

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
    }

    override fun initData() {
        super.initData()
        binding?.mainViewModel = mainViewModel
        params = (viewModel.networkConfigDeviceParams.get())
    }

    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById(R.id.toolbar))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Two paths: Wi-Fi setting updates device info and waits for the result observer below;
        // otherwise it navigates directly.
        requireView().findViewById<AppCompatButton>(R.id.bt_done).setOnClickListener {
            if (viewModel.isWifiSetting.get()) {
                params?.let { params ->
                    viewModel.updateDeviceInfo(params.cid, params.modelName, params.modelImg)
                }
            } else {
                navigationToDevice()
            }
        }

        // A false result, or a true one that arrives when isWifiSetting is off, leaves the user on
        // this screen.
        viewModel.updateDeviceResultLiveData.observe(this) {
            // 更新设备信息成功之后finish 全局
            val isSuccess: Boolean = it
            if (isSuccess && viewModel.isWifiSetting.get()) {
                navigationToDevice()
            }
        }
    }

    /**
     * 导航到具体的设备界面
     */
    fun navigationToDevice() {
        params?.let {
            NavigateManager.navigation(requireActivity(), it.configModel, it.cid, FromPage.NET_CONFIG)
        }
        // Runs even when params is null, so the flow closes without opening a device page.
        requireActivity().finish()
    }
}
