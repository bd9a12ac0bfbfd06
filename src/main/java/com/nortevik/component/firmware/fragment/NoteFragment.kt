/*
 * Shows the firmware update note screen for one device and decides when to move on to the update
 * step. Route arguments are injected into the three annotated fields when the view is created.
 * initData then loads the current firmware into NoteViewModel and looks up the device record. The
 * update button either asks the view model to check whether the device is working or goes straight
 * to navigationToUpdate. A message with code 110 and arg1 1 flags the host as working and shows
 * the stop-working dialog, whose callbacks either continue to the update or close the activity.
 * navigationToUpdate requires a Bluetooth device to have its adapter on and be connected before it
 * switches the host to its last tab.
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
import com.nortevik.component.firmware.BR
import com.nortevik.component.firmware.R
import com.nortevik.component.firmware.UpdateFirmwareActivity
import com.nortevik.component.firmware.dailog.StopWorkingCallback
import com.nortevik.component.firmware.dailog.StopWorkingDialog
import com.nortevik.component.firmware.databinding.FirmewerFragmentUpdateNoteBinding
import com.nortevik.component.firmware.fragment.viewmodel.NoteViewModel
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bluetooth.BluetoothUtil
import com.nortevik.vesyncbase.cloud.api.constants.DeviceConnectType
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.melranix.base.ble.connect.MelranixBleSdk

@Route(path = "/firmware/note")
class NoteFragment : BaseMvvmFragment<FirmewerFragmentUpdateNoteBinding, NoteViewModel>() {

    /**
     * This stays "-1" only until injection, because the injector reads device_id with a non-null
     * assertion, so a missing argument throws instead of keeping this default.
     */
    @JvmField
    @Autowired(name = "device_id")
    var deviceId: String = "-1"

    @JvmField
    @Autowired(name = "device_image_res")
    var deviceImageRes: Int = R.drawable.ic_img_firmware_update_air_fryer

    @JvmField
    @Autowired(name = "check_working_state")
    var checkWorkingState: Boolean = false

    /**
     * This is null when no IDeviceMainProvider is registered, and navigationToUpdate then skips
     * the Bluetooth checks because the connection type cannot match.
     */
    var deviceInfo: DeviceInfo? = null

    /**
     * The dialog is created the first time it is needed and then reused, so repeated working
     * events show the same dialog instead of stacking new ones.
     */
    var stopWorkingDialog: StopWorkingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before the base view setup, so the argument fields hold route values
        // rather than defaults once that setup runs.
        ARouter.getInstance().inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun layoutId(): Int {
        return R.layout.firmewer_fragment_update_note
    }

    override fun createViewModel(parentFragment: Fragment): NoteViewModel {
        return ViewModelProvider(this).get(NoteViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // The host must be UpdateFirmwareActivity, or this cast throws. When the host has no
        // current firmware, the view model is left without setup.
        var firmwareInfo =
            (activity as UpdateFirmwareActivity).getCurrentDeviceFirmware()
        if (firmwareInfo != null) {
            viewModel.setUpViewModel(deviceId, firmwareInfo,getRealActivity()?.firmwareManager)
        }
        val provider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        if (provider != null) {
            deviceInfo = provider.getDeviceInfo(deviceId)
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // For code 110, arg1 1 flags the host as working and leaves the choice to the dialog;
        // every other arg1, 400 included, goes straight on to the update.
        if (msg.code == 110) {
            if (msg.arg1 == 1) {
                (activity as UpdateFirmwareActivity).setWorking(true)
                activity?.let {
                    showStopWorkingDialog(it.supportFragmentManager)
                }
            } else if (msg.arg1 == 400){
                navigationToUpdate()
            }else{
                navigationToUpdate()
            }

        }
    }

    /**
     * Callbacks are attached only when the dialog is created: stopping continues to the update,
     * and postponing finishes the whole activity.
     */
    fun showStopWorkingDialog(fm: FragmentManager) {
        if (stopWorkingDialog == null) {
            stopWorkingDialog = StopWorkingDialog.init(fm, deviceImageRes, deviceId)
            stopWorkingDialog?.stopWorkingCallback = (object: StopWorkingCallback {
                override fun onStopToUpdate() {
                    navigationToUpdate()
                }

                override fun onUpdateNextTime() {
                    activity?.finish()
                }

            })
        }
        stopWorkingDialog?.show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(context, binding?.toolbar)
        // Back on the toolbar is passed to the activity as a back key press with a null KeyEvent,
        // so the activity's own back handling decides the outcome.
        binding?.toolbar?.setNavigationOnClickListener {
            activity?.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        }
        binding?.btnFirmwareUpdate?.setOnClickListener {
            // When checkWorkingState is false, the device's working state is never checked before
            // updating.
            if (checkWorkingState) {
                viewModel.checkWorking()
            } else {
                navigationToUpdate()
            }
        }
    }

    fun navigationToUpdate() {
        // Only Bluetooth devices are gated here; a null deviceInfo or any other connection type
        // goes straight to the tab switch. For example, with Bluetooth off the enable prompt
        // appears and the method returns, so the user must tap update again once Bluetooth is on.
        if (deviceInfo?.connectionType == DeviceConnectType.BT.name) {
            if (!BluetoothUtil.isBlueEnable()) {
                IOSMsgDialog.init(childFragmentManager).apply {
                    setTitle(this@NoteFragment.getString(R.string.firmware_open_bluetooth_tip))
                    setPositiveButton(
                        this@NoteFragment.getString(R.string.common_okay),
                        { BluetoothUtil.enableBluetooth() },
                        this@NoteFragment.resources.getColor(R.color.color_00c1bc)
                    )
                    show()
                }
                return
            } else if (!MelranixBleSdk.getInstance().isConnected(deviceInfo?.cid)) {
                IOSMsgDialog.init(childFragmentManager).apply {
                    setTitle(this@NoteFragment.getString(R.string.firmware_connect_bluetooth_tip))
                    setPositiveButton(
                        this@NoteFragment.getString(R.string.common_okay),
                        { (requireActivity() as UpdateFirmwareActivity).setBleDeviceAutoConnect() },
                        this@NoteFragment.resources.getColor(R.color.color_00c1bc)
                    )
                    show()
                }
                return
            }
        }
        // Moving on to the update means showing the host's tab at its highest index.
        with((activity as UpdateFirmwareActivity)) {
            showFragmentTab(getMaxFragmentTabIndex())
        }
    }

}
