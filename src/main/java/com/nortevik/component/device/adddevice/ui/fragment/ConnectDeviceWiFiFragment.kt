/*
 * Manual path for joining the device's Wi-Fi hotspot. The user opens the phone's WLAN settings,
 * joins the hotspot, and then either taps bt_connected or returns to the app. A return raises
 * appEnterForeground, which triggers connectDevice while this destination is current. Both paths
 * look up a device config model from the current Wi-Fi name before calling connect on the shared
 * AddDeviceViewModel. The resulting transitions on stateTransLiveData show the loading dialog on
 * IDLE-to-CONNECT, then dismiss it and push either the configuring screen or the failed screen.
 * Back navigation returns to the manual or password input step depending on isManualInput.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.DeviceWiFi
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.ConfigState
import com.nortevik.component.device.adddevice.ui.viewmodel.from
import com.nortevik.component.device.adddevice.ui.viewmodel.to
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceConnectDeviceWifiBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.GlobalLoadingMessageDialog

class ConnectDeviceWiFiFragment: BaseConfigFragment<DeviceFragmentAddDeviceConnectDeviceWifiBinding, AddDeviceViewModel>() {

    /**
     * Lazily fetched from the activity scope and handed to the layout binding in initData.
     */
    val mainViewModel: AddDeviceMainViewModel by lazy { ViewModelProvider(requireActivity()).get(
        AddDeviceMainViewModel::class.java) }

    /**
     * Created once on first use, or the copy restored with this screen (BaseDialog.show tags it
     * with the class name). It cannot be dismissed by an outside tap, so it stays up until a
     * CONNECT outcome dismisses it.
     */
    val loadingDialog: GlobalLoadingMessageDialog by lazy {
        (childFragmentManager.findFragmentByTag(GlobalLoadingMessageDialog::class.java.simpleName) as? GlobalLoadingMessageDialog
            ?: GlobalLoadingMessageDialog()).run {
            init(this@ConnectDeviceWiFiFragment.childFragmentManager)
            setMessage(StringUtils.getString(R.string.device_add_device_check_wifi_connection))
            setAnimation(R.anim.rotation)
            setCancelableOutside(false)
        }
    }

    override fun layoutId(): Int = R.layout.device_fragment_add_device_connect_device_wifi

    override fun initVariableId(): Int = BR.addDeviceViewModel

    override fun createViewModel(fragment: Fragment): AddDeviceViewModel =
        ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //从wifi设置页面回来，自动连接
        viewModel.appEnterForeground.value = false
        setupToolBar()
        // Back presses go through goBack instead of the default pop, so the target step depends on
        // how the Wi-Fi details were entered.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
    }

    override fun initData() {
        super.initData()
        // Adds a second binding variable next to the AddDeviceViewModel set through
        // initVariableId.
        binding?.mainViewModel = mainViewModel
    }

    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById<View>(R.id.toolbar))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { goBack() }
    }

    fun goBack() {
        // The == true check treats null params or a null flag as not manual, so those cases return
        // to add_device_wifi_psd_input.
        if (viewModel.networkConfigDeviceParams.get()?.isManualInput == true) {
            back(R.id.add_device_manually_set_wifi)
        } else {
            back(R.id.add_device_wifi_psd_input)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //点击到手机WiFi设置页面。
        requireView().findViewById<AppCompatButton>(R.id.bt_setting).run {
            setOnClickListener {
                NetworkConfigUtil.switchToWLANSetting(requireContext())
            }
        }

        //手动触发重连设备
        requireView().findViewById<AppCompatButton>(R.id.bt_connected).run {
            setOnClickListener {
                val connectWifiName = NetworkConfigUtil.getConnectWifiName()
                val deviceConfigModel = DeviceWiFi.getDeviceConfigModel(connectWifiName)
                // An empty result counts as no match here and opens the failed screen.
                // connectDevice, by contrast, rejects only null and gives no feedback.
                if (deviceConfigModel.isNullOrEmpty()) {
                    push(R.id.add_device_connect_device_wifi_failed)
                } else {
                    viewModel.connect()
                }
            }
        }

        viewModel.stateTransLiveData.observe(this) {
            when {
                // The dialog cannot be dismissed by an outside tap, so it stays up until one of
                // the two CONNECT outcomes below dismisses it.
                it.from() == ConfigState.IDLE && it.to() == ConfigState.CONNECT -> {
                    //查看手机当前是否连接eta wifi成功
                    loadingDialog.show()
                }
                it.from() == ConfigState.CONNECT && it.to() == ConfigState.CONFIG -> {
                    //开始配网
                    loadingDialog.dismiss()
                    push(R.id.add_device_network_configuraing)
                }
                it.from() == ConfigState.CONNECT && it.to() == ConfigState.FAILED -> {
                    loadingDialog.dismiss()
                    push(R.id.add_device_connect_device_wifi_failed)
                }
            }
        }

        //APP 前后台切换
        viewModel.appEnterForeground.observe(this) {
            // The check on the current destination ignores foreground events while another step is
            // on top. The flag is reset before connecting, so one return from settings triggers a
            // single connection attempt.
            if (it) {
                //从手机设置wifi页面返回。
                val route = findNavController().currentDestination
                if (route != null && route.id == R.id.add_device_connect_device_wifi) {
                    viewModel.appEnterForeground.value = false
                    connectDevice()
                }
            }
        }
    }

    fun connectDevice() {
        //检查手机是否连接上了某个wifi
        val connectWifiName = NetworkConfigUtil.getConnectWifiName()
        val deviceConfigModel = DeviceWiFi.getDeviceConfigModel(connectWifiName)
        // A null lookup means the phone is not on a recognised device network. The method returns
        // silently and the user stays on this screen.
        if (deviceConfigModel == null) return
        viewModel.connect()
    }
}
