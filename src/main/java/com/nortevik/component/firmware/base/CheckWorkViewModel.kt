/*
 * Asks whether a device is currently working and posts the answer, or an error, to
 * uiEvent.msgEvent. checkWorking gets the device info from the ARouter-provided
 * IDeviceMainProvider and branches on the connection type. A Bluetooth gooseneck kettle is queried
 * with a BLE request built by KettleBuildPack. Any other device goes through the repository that
 * firmwareManager returns for the device id. A loading indicator is shown first and dismissed when
 * the reply or error arrives, so deviceId and firmwareManager must be assigned before the call.
 */
package com.nortevik.component.firmware.base

import android.annotation.SuppressLint
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.firmware.FirmwareManager
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bluetooth.devices.kettle.KettleBleManager
import com.nortevik.vesyncbase.bluetooth.devices.kettle.KettleBuildPack
import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel
import com.nortevik.vesyncbase.bypass.api.common.WorkingStatus
import com.nortevik.vesyncbase.cloud.api.constants.DeviceConnectType
import com.melranix.base.ble.connect.MelranixBleSdk
import com.melranix.base.ble.protocol.unpack.ByteArrayParser
import com.melranix.base.ble.request.SimpleBleRequest
import com.melranix.base.ble.utils.ValueInterpreter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * des  查询工作状态
 */
open class CheckWorkViewModel : BaseViewModel() {

    /**
     * Supplies the per-device repository for the non-Bluetooth path; while it is null, that path
     * makes no query.
     */
    var firmwareManager: FirmwareManager? = null
    /**
     * Id of the device to query; the kettle path upper-cases it before passing it to the BLE
     * manager.
     */
    var deviceId: String? = "-1"

    /**
     * 查询设备工作状态，结果以事件码 110 发出
     */
    @SuppressLint("CheckResult")
    fun checkWorking() {
        LogHelper.i("Firmware:进行查询工作状态")
        showLoading()
        deviceId?.let { deviceId ->
            val provider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
            val deviceInfo = provider?.getDeviceInfo(deviceId)
            if (provider != null) {
                LogHelper.i("Firmware:查询蓝牙设备工作状态")
            }
            // The connection type is stored as a string, so it is compared against the enum
            // constant's name.
            if (deviceInfo?.connectionType == DeviceConnectType.BT.name) {
                // Only the smart gooseneck kettle has a Bluetooth query here; any other Bluetooth
                // model just hides the loading indicator and posts no message.
                when (deviceInfo.configModel) {
                    ConfigModel.SMART_GOOSENECK_KETTLE.model -> {
                        // The !! throws if the SDK instance is null, and the cast throws if the
                        // returned manager is not a KettleBleManager.
                        val manager = MelranixBleSdk.getInstance()!!.genericBleManager(deviceId.toUpperCase(), BleDeviceModel.GOOSENECK_KETTLE.deviceModel) as KettleBleManager
                        val buildPack = KettleBuildPack()
                        // The manager's current sequence id is built into the query pack.
                        val pack = buildPack.buildQuireWorkStatusPack(manager.sequenceID)
                        val request = SimpleBleRequest<Int>(manager, pack, object : ByteArrayParser<Int> {
                            override fun paraseByteArrayToBean(data: ByteArray): Int {
                                // The working state is the unsigned byte at index 10 of the reply,
                                // so a byte of 0xFF gives 255 rather than -1; a reply of 10 bytes
                                // or fewer yields 0.
                                val stateIndex = 10
                                return if (data.size > stateIndex) {
                                    ValueInterpreter.unsignedByteToInt(data[stateIndex])
                                } else {
                                    0
                                }
                            }
                        })
                        request.done { workingState ->
                            dismissLoading()
                            // On success the state goes out as the message's int value, with empty
                            // text.
                            uiEvent.msgEvent.value = Message(110, "", workingState as Int)
                            LogHelper.i("Firmware:设备工作状态$workingState")
                        }
                        request.fail { code, errmsg ->
                            dismissLoading()
                            // On failure the same event code carries the SDK's error text and
                            // error code in place of a state.
                            uiEvent.msgEvent.value = Message(110, errmsg, code)
                        }
                        // Sends the request; one of the done or fail handlers above runs when it
                        // completes.
                        request.enqueue()
                    }
                    else -> { dismissLoading() }
                }
            } else {
                // Each safe call short-circuits, so a null manager, repository or observable means
                // no query is made.
                firmwareManager?.targetCommonDeviceRepository(deviceId)?.getWorkingState(deviceId)
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.doFinally { dismissLoading() }
                        ?.subscribe(Consumer<WorkingStatus> {
                            uiEvent.msgEvent.value = Message(110, "", it.workingState)
                            LogHelper.i("Firmware:设备工作状态${it.workingState}")
                        }, Consumer<Throwable> {
                            handleError(it)
                            // After handleError processes the throwable, the value 400 is posted
                            // in place of a working state.
                            uiEvent.msgEvent.value = Message(110, "", 400)
                        })
            }
        }
    }

}
