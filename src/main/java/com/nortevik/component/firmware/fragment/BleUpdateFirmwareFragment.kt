/*
 * Shows the Bluetooth firmware update screen reached through the "/firmware/bleupdating" route.
 * onCreateView injects the route arguments into the fields before the base fragment builds the
 * view. initData looks up the device record. If the hosting UpdateFirmwareActivity has a current
 * firmware, initData also configures the view model and then registers a connection-state
 * observer. The done button either opens device detail, closes the activity or starts an update,
 * depending on the entry source and the view model's update state. startUpdate checks Bluetooth,
 * the device's BLE connection and the network, in that order, before handing off to the view
 * model.
 */
package com.nortevik.component.firmware.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.nortevik.component.firmware.BR
import com.nortevik.component.firmware.R
import com.nortevik.component.firmware.UpdateFirmwareActivity
import com.nortevik.component.firmware.UpdateStateEnum
import com.nortevik.component.firmware.databinding.FragmentBleUpdateFirmwareBinding
import com.nortevik.component.firmware.fragment.viewmodel.BleUpdateFirmwareViewModel
import com.nortevik.component.firmware.trans.TransHandler
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.componenthub.navigate.NavigateManager
import com.nortevik.componenthub.navigate.model.FromPage
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.bluetooth.BluetoothUtil
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.melranix.base.ble.connect.MelranixBleSdk

@Route(path = "/firmware/bleupdating")
class BleUpdateFirmwareFragment : BaseMvvmFragment<FragmentBleUpdateFirmwareBinding, BleUpdateFirmwareViewModel>() {
    /**
     * Stays null when no IDeviceMainProvider is found; startUpdate reads its cid for the
     * connection check, so a missing record passes a null cid.
     */
    var deviceInfo: DeviceInfo? = null

    @Autowired(name = "device_id")
    var deviceId: String = "-1"

    @Autowired(name = "device_image_res")
    var deviceImageRes: Int = R.drawable.ic_img_firmware_update_air_fryer

    @Autowired(name = "from_type")
    var fromType: Int = UpdateFromEnum.FROM_DEVICE_HOME.type

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Fill the @Autowired route arguments before the view is built
        ARouter.getInstance().inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ble_update_firmware
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(fragment: Fragment): BleUpdateFirmwareViewModel {
        return ViewModelProvider(this).get(BleUpdateFirmwareViewModel::class.java)
    }

    override fun initData() {
        super.initData()

        ARouter.getInstance().navigation(IDeviceMainProvider::class.java)?.let { iDeviceMainProvider ->
            deviceInfo = iDeviceMainProvider.getDeviceInfo(deviceId)
        }

        val activity = activity

        // The cast requires the fragment to be hosted by UpdateFirmwareActivity; any other host,
        // or no host, throws here.
        val updateFirmwareActivity = (activity as UpdateFirmwareActivity)

        val deviceFirmware = updateFirmwareActivity.getCurrentDeviceFirmware()
        // Without a current firmware the view model is left unconfigured, but the connection
        // observer below is still registered.
        deviceFirmware?.let {
            viewModel.setUpViewModel(
                deviceId = deviceId,
                deviceRes = deviceImageRes,
                fromType = fromType,
                lastVersion = TransHandler.getRealLastVersion(it),
                deviceFirmware = it,
                manager = getRealActivity()?.firmwareManager
            )
        }

        viewModel.registerDeviceConnectStateObserver(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(context, binding?.toolbar)
        binding?.run {
            toolbar.setNavigationOnClickListener {
                // Sends a synthetic back key press to the activity, so the toolbar arrow gets the
                // same handling as the hardware back key.
                activity?.onKeyDown(KeyEvent.KEYCODE_BACK, null)
            }
            btnFirmwareUpdateDone.setOnClickListener {
                doneAction()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    fun doneAction() {
        // Net-config entry always opens detail and finishes, whatever the state. Device-list entry
        // does the same only after SUCCESS and otherwise retries. For example, a home-screen entry
        // with state SUCCESS just finishes, while FAIL calls startUpdate.
        if (UpdateFromEnum.fromType(fromType) == UpdateFromEnum.FROM_NET_CONFIG) {
            toDeviceDetail()
            activity?.finish()
        } else {
            if (UpdateFromEnum.fromType(fromType) == UpdateFromEnum.FROM_DEVICE_LIST) {
                if (viewModel.updateStateEnumOb.get() == UpdateStateEnum.SUCCESS) {
                    toDeviceDetail()
                    activity?.finish()
                } else {
                    startUpdate()
                }
            } else {
                if (viewModel.updateStateEnumOb.get() == UpdateStateEnum.SUCCESS) {
                    activity?.finish()
                } else {
                    startUpdate()
                }
            }
        }
    }

    fun toDeviceDetail() {
        ARouter.getInstance().navigation(IDeviceMainProvider::class.java)?.let {
            val deviceInfo = it.getDeviceInfo(deviceId)
            // The record is fetched again here, and `!!` throws if the provider returns none.
            // FromPage.NET_CONFIG is used only for net-config entry.
            NavigateManager.navigation(requireContext(), deviceInfo!!.configModel, deviceId, if (UpdateFromEnum.fromType(fromType) == UpdateFromEnum.FROM_NET_CONFIG) FromPage.NET_CONFIG else FromPage.NORMAL)
        }
    }

    fun isUpdating(): Boolean {
        // Only the UPDATING state counts; SUCCESS, failure or idle all return false.
        return viewModel.updateStateEnumOb.get() == UpdateStateEnum.UPDATING
    }

    fun startUpdate() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { act ->
            if (!BluetoothUtil.isBlueEnable()) {
                val dialog = IOSMsgDialog.init(act.supportFragmentManager)
                dialog.setTitle(getString(R.string.firmware_open_bluetooth_tip))
                dialog.setPositiveButton(getString(R.string.common_okay), {
                    BluetoothUtil.enableBluetooth()
                }, resources.getColor(R.color.color_00c1bc))
                dialog.show()

                viewModel.updateFail()
                return
            } else {
                // When the device is not connected, the button asks the activity to auto-connect.
                // This branch does not call updateFail, so the update state is left as it was.
                if (!MelranixBleSdk.getInstance().isConnected(deviceInfo?.cid)) {
                    val dialog = IOSMsgDialog.init(childFragmentManager)
                    dialog.setTitle(getString(R.string.firmware_connect_bluetooth_tip))
                    dialog.setPositiveButton(getString(R.string.common_okay), {
                        val updateFirmwareActivity = requireActivity() as UpdateFirmwareActivity
                        updateFirmwareActivity.setBleDeviceAutoConnect()
                    }, resources.getColor(R.color.color_00c1bc))
                    dialog.show()
                } else if (!NetworkUtils.isConnected()) {
                    val dialog = IOSMsgDialog.init(act.supportFragmentManager)
                    dialog.setTitle(getString(R.string.firmware_connect_network))
                    dialog.setPositiveButton(getString(R.string.common_okay), {
                    }, resources.getColor(R.color.color_00c1bc))
                    dialog.show()

                    viewModel.updateFail()
                    return
                } else {
                    // Reached only when Bluetooth is on, the device is connected and the network
                    // is available.
                    viewModel.onUpdate(act)
                }
            }
        }
    }
}
