/*
 * Shows the firmware update guide for one device and decides which step of UpdateFirmwareActivity
 * to open next. ARouter fills the argument fields in onCreateView; initData then passes them and
 * the host's firmware manager to GuideViewModel. initView picks the animation from the device's
 * connection type and wires the update button through a chain of checks. For Bluetooth devices
 * those checks are Bluetooth on, BLE link up and network up; only then does it call
 * navigationNext. That method either asks the view model to check whether the device is working,
 * with the reply arriving in handleEvent, or switches the activity's tab directly.
 */
package com.nortevik.component.firmware.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.nortevik.component.firmware.BR
import com.nortevik.component.firmware.R
import com.nortevik.component.firmware.UpdateFirmwareActivity
import com.nortevik.component.firmware.dailog.StopWorkingCallback
import com.nortevik.component.firmware.dailog.StopWorkingDialog
import com.nortevik.component.firmware.databinding.FirmwareFragmentUpdateGuideBinding
import com.nortevik.component.firmware.fragment.viewmodel.GuideViewModel
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.componenthub.navigate.NavigateManager
import com.nortevik.componenthub.navigate.model.FromPage
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bluetooth.BluetoothUtil
import com.nortevik.vesyncbase.cloud.api.constants.DeviceConnectType
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.melranix.base.ble.connect.MelranixBleSdk

@Route(path = "/firmware/guide")
class GuideFragment : BaseMvvmFragment<FirmwareFragmentUpdateGuideBinding, GuideViewModel>() {

    /**
     * The injector reads this with !!, so a fragment without arguments or without "device_id"
     * throws instead of keeping "-1".
     */
    @JvmField
    @Autowired(name = "device_id")
    var deviceId: String = "-1"

    @JvmField
    @Autowired(name = "device_image_res")
    var deviceImageRes = R.drawable.ic_img_firmware_update_air_fryer

    /**
     * Only the net-config source is told apart here; navigationNext asks the activity's own
     * from-type for that.
     */
    @JvmField
    @Autowired(name = "from_type")
    var fromType = UpdateFromEnum.FROM_DEVICE_HOME.type

    /**
     * When this is false, the net-config flow skips the working check and goes straight to the
     * last tab.
     */
    @JvmField
    @Autowired(name = "check_working_state")
    var checkWorkingState = false

    /**
     * Built on first use and then reused, so its callback and device values are set only once.
     */
    @JvmField
    var stopWorkingDialog: StopWorkingDialog? = null

    /**
     * Set in initView from the device provider; it stays null if the provider is missing or the
     * device is unknown.
     */
    @JvmField
    var deviceInfo: DeviceInfo? = null

    override fun layoutId(): Int = R.layout.firmware_fragment_update_guide

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(fragment: Fragment): GuideViewModel {
        return ViewModelProvider(this).get(GuideViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Fills the argument fields before the base class's view creation and the later initData
        // and initView use them.
        ARouter.getInstance().inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initData() {
        super.initData()
        // getRealActivity gives null when the host is not UpdateFirmwareActivity, so the view
        // model then receives a null firmware manager.
        viewModel.setUpViewModel(deviceId, deviceImageRes, fromType, getRealActivity()?.firmwareManager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val context = context
        SystemBarHelper.setHeightAndPadding(context, binding?.toolbar)
        binding?.toolbar?.apply {
            setNavigationOnClickListener {
                if (activity != null) {
                    // The toolbar arrow is forwarded to the activity as a back key press with no
                    // KeyEvent.
                    activity?.onKeyDown(KeyEvent.KEYCODE_BACK, null)
                }
            }
        }

        val provider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        provider?.apply {
            deviceInfo = getDeviceInfo(deviceId)

            // Only the animation matching the connection type stays visible
            val connectionType = deviceInfo?.connectionType
            // This compares against the enum's name string; a null or non-BT type hides the BLE
            // animation and keeps the other one.
            if (connectionType == DeviceConnectType.BT.name) {
                binding?.firmwareUpdateAnimation?.visibility = View.GONE
            } else {
                binding?.firmwareBleupdateAnimation?.visibility = View.GONE
            }
        }

        binding?.firmwareBtnUpdate?.apply {
            setOnClickListener {
                activity?.also { act ->
                    if (deviceInfo?.connectionType == DeviceConnectType.BT.name) {
                        // First of three gates for Bluetooth devices; each failing gate only shows
                        // a dialog, and the user must tap update again afterwards.
                        val bluetoothUtil = BluetoothUtil.isBlueEnable()
                        if (!bluetoothUtil) {
                            // Check if bluetooth is enable (ble device)
                            val dialog = IOSMsgDialog.init(act.supportFragmentManager)
                            dialog.setTitle(getString(R.string.firmware_open_bluetooth_tip))
                            dialog.setPositiveButton(
                                getString(R.string.common_okay),
                                IOSMsgDialog.OnPositiveClickListener {
                                    // This turns Bluetooth on but does not continue the update
                                    // flow.
                                    BluetoothUtil.enableBluetooth()
                                },
                                this@GuideFragment.resources.getColor(R.color.color_00c1bc)
                            )
                            dialog.show()
                        } else {
                            // Asks the BLE SDK whether this device's cid has a live connection;
                            // deviceInfo is non-null here because its type matched BT.
                            val bleConnect = MelranixBleSdk.getInstance().isConnected(deviceInfo?.cid)
                            if (!bleConnect) {
                                //Connect the bluetooth of the device, add a listener
                                val dialog = IOSMsgDialog.init(childFragmentManager)
                                dialog.setTitle(getString(R.string.firmware_connect_bluetooth_tip))
                                // Unlike the other dialogs, this one uses the child fragment
                                // manager; OK asks the activity to reconnect to the device
                                // automatically.
                                dialog.setPositiveButton(
                                    getString(R.string.common_okay),
                                    IOSMsgDialog.OnPositiveClickListener {
                                        (requireActivity() as UpdateFirmwareActivity).setBleDeviceAutoConnect()
                                    },
                                    this@GuideFragment.resources.getColor(R.color.color_00c1bc)
                                )
                                dialog.show()
                            } else {
                                // Verify network
                                val networkConnected = NetworkUtils.isConnected()
                                if (!networkConnected) {
                                    val dialog = IOSMsgDialog.init(act.supportFragmentManager)
                                    dialog.setTitle(getString(R.string.firmware_connect_network))
                                    // The empty listener means OK only dismisses the dialog.
                                    dialog.setPositiveButton(
                                        getString(R.string.common_okay),
                                        IOSMsgDialog.OnPositiveClickListener {
                                        },
                                        this@GuideFragment.resources.getColor(R.color.color_00c1bc)
                                    )
                                    dialog.show()
                                } else {
                                    navigationNext()
                                }
                            }
                        }
                    } else {
                        // Non-Bluetooth devices, and devices with unknown info, skip all three
                        // checks.
                        navigationNext()
                    }
                }
            }
        }
    }

    fun navigationNext() {
        // The host must be UpdateFirmwareActivity; otherwise, or when detached, this cast throws.
        val activity = activity as UpdateFirmwareActivity
        // The net-config flow may need a working check and ends on the last tab; any other source
        // moves to tab 1.
        if (activity.getFromTypeEnum() == UpdateFromEnum.FROM_NET_CONFIG) {
            //config net guide update
            if (checkWorkingState) {
                // The answer to this check is handled in handleEvent.
                viewModel.checkWorking()
            } else {
                //No working check needed, go directly to the update page
                activity.showFragmentTab(activity.getMaxFragmentTabIndex())
            }
        } else {
            activity.showFragmentTab(1)
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // With arg1 == 1 the activity is marked as working and the stop dialog is shown; every
            // other arg1 value opens the update tab.
            110 -> {
                if (msg.arg1 == 1) {
                    //Device is working, ask to stop it first
                    (activity as UpdateFirmwareActivity).setWorking(true)
                    activity?.supportFragmentManager?.also {
                        showStopWorkingDialog(it)
                    }
                } else if (msg.arg1 == 400) {
                    navigationToUpdate()
                } else {
                    navigationToUpdate()
                }
            }
        }
    }

    fun showStopWorkingDialog(manager: FragmentManager) {
        // The dialog and its callback are created once with the device id and image current at
        // that moment; later calls only show it again.
        if (stopWorkingDialog == null) {
            val deviceMainProvider =
                ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
            stopWorkingDialog = StopWorkingDialog.init(manager, deviceImageRes, deviceId)
            stopWorkingDialog!!.stopWorkingCallback = (object : StopWorkingCallback {
                override fun onStopToUpdate() {
                    // Stopping the device leads to the same last tab as the non-working path.
                    navigationToUpdate()
                }

                override fun onUpdateNextTime() {
                    //Close this page and open the device's page
                    activity?.finish()
                    deviceMainProvider?.apply {
                        val device = getDeviceInfo(deviceId)
                        // The device is looked up again by id, and !! throws if the provider no
                        // longer knows it.
                        NavigateManager.navigation(requireContext(), device!!.configModel, deviceId, FromPage.NET_CONFIG)
                    }
                }
            })
        }
        stopWorkingDialog?.show()
    }

    fun navigationToUpdate() {
        val activity = activity as UpdateFirmwareActivity
        // The highest tab index is the update page, as the net-config path without a working check
        // shows.
        activity.showFragmentTab(activity.getMaxFragmentTabIndex())
    }
}
