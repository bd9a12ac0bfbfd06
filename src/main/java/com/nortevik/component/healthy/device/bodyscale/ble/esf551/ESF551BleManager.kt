/*
 * Runs a Bluetooth body scale connection. When notifications are enabled, it registers callbacks
 * that log incoming reports and turn live measurement packets into WeightingData for the base
 * class handler. Its overrides build commands with ESF551Cmd.buildPack and wrap them in requests.
 * Every outgoing request passes through createObservable, which enqueues it only while connected
 * and maps the request's done and fail callbacks onto one RxJava value or error. History reads are
 * handed to ESF551HistoryWeightRequest, which pages through the stored records.
 */
package com.nortevik.component.healthy.device.bodyscale.ble.esf551

import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.BaseBodyScaleBleManager
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.melranix.base.ble.device.DeviceConfig
import com.melranix.base.ble.request.BaseRequest
import com.melranix.base.ble.request.SimpleBleRequest
import com.melranix.base.ble.utils.HexUtil
import com.melranix.base.ble.utils.ValueInterpreter
import io.reactivex.Observable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import java.util.TimeZone

private const val TAG = "ESF551BleManager"

class ESF551BleManager(deviceConfig: DeviceConfig) : BaseBodyScaleBleManager(deviceConfig) {

    /**
     * Turns reconnect on and broadcast off in the inherited connectConfig as soon as the manager
     * is built.
     */
    init {
        connectConfig.run {
            reConnect = true
            isBroadcast = false
        }
    }

    /**
     * Does nothing; reports here are handled through the per-command callbacks registered in
     * handleDeviceReportData.
     */
    override fun dataChange(content: ByteArray?) {

    }

    /**
     * Registers the report callbacks each time notifications are enabled.
     */
    override fun onNotificationEnabled() {
        handleDeviceReportData()
    }

    private fun handleDeviceReportData() {
        addRequestDataCallback(Int.MAX_VALUE) { bytes, checkCrcFlag ->
            LogHelper.e(TAG, "$checkCrcFlag, ${HexUtil.formatHexString(bytes, true)}")
        }
        addRequestDataCallback(ESF551Cmd.CMD_REQ_RES_MY_MEASUREMENT_DATA_REPORT) { bytes, checkCrcFlag ->
            if (bytes.size < 10 + 12 || !checkCrcFlag ) {
                return@addRequestDataCallback
            }
            handlerRealTimeWeightData(resolveRealTimeWeightData(bytes.copyOfRange(10, 10 + 12)))
        }
        addRequestDataCallback(0xA001) { bytes, checkCrcFlag ->
            LogHelper.e(TAG, "0xA001：$checkCrcFlag, ${HexUtil.formatHexString(bytes, true)}")
        }
        addRequestDataCallback(ESF551Cmd.CMD_REQ_NOTIFY_DEVICE_ERROR_CRY_REPORT) { bytes, checkCrcFlag ->
            LogHelper.e(TAG, "上报错误状态 $checkCrcFlag, ${HexUtil.formatHexString(bytes, true)}")
        }
    }

    /**
     * Maps a 12-byte reading. Bytes 0-2 are the weight, read as three bytes plus a zero fourth
     * byte. Bytes 3-4 are impedance and bytes 5-8 the timestamp. Byte 9 is the stable flag, where
     * any non-zero value means stable. Byte 10 is the impedance-enabled flag and byte 11 the unit.
     * Any other length returns null, but the only caller passes exactly 12 bytes.
     */
    private fun resolveRealTimeWeightData(weightContent: ByteArray): WeightingData? {
        val len = 12
        if (weightContent.size != len) {
            return null
        }
        return WeightingData().apply {
            weightG = ValueInterpreter.unsignedBytesToInt(weightContent[0], weightContent[1], weightContent[2], 0)
            impedance = ValueInterpreter.unsignedBytesToInt(weightContent[3], weightContent[4])
            timestamp = ValueInterpreter.unsignedBytesToInt(weightContent[5], weightContent[6], weightContent[7], weightContent[8]).toLong()
            isStable = weightContent[9].toInt() != 0
            impedanceEnabled = weightContent[10].toInt()
            weightUnit = weightContent[11].toInt()
            deviceId = macAddress
        }
    }

    override fun setUTCTime(): Observable<Int> {
        val time = (System.currentTimeMillis() / 1000).toInt()
        // Integer division keeps whole hours only, so a +5:30 zone (19,800,000 ms) is sent as 5.
        val timeZoneOffset = TimeZone.getDefault().getOffset(Date().time) / 1000 / 60 / 60
        // The 5-byte little-endian payload holds the current Unix time in seconds as a 4-byte int,
        // followed by the hour offset as one byte.
        val payData = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).apply {
            putInt(time)
            put(timeZoneOffset.toByte())
        }.array()
        LogHelper.i(TAG, "setUTCTime:${HexUtil.formatHexString(payData)}")
        val command = ESF551Cmd.buildPack(sequenceID, ESF551Cmd.CMD_RES_REQ_SYNC_DEVICE_TIME, payData)
        return createObservable(SimpleBleRequest(this, command, ESF551Cmd.getParser(ESF551Cmd.CMD_RES_REQ_SYNC_DEVICE_TIME)))
    }

    override fun setDeviceImpedanceEnable(isOpen: Boolean): Observable<Int> {
        LogHelper.i(TAG, "setImpedanceOnOff: $isOpen")
        // One-byte payload: 1 enables impedance measurement and 0 disables it. The reply's byte 9
        // becomes the emitted value.
        val payData = byteArrayOf((if (isOpen) '\u0001' else '\u0000').toByte())
        val command = ESF551Cmd.buildPack(sequenceID, ESF551Cmd.CMD_RES_REQ_NOTIFY_SYNC_SETTING_PARAMS, payData)
        return createObservable(
            SimpleBleRequest(
                this,
                command,
                ESF551Cmd.getParser(ESF551Cmd.CMD_RES_REQ_NOTIFY_SYNC_SETTING_PARAMS)
            )
        )
    }

    override fun getAllHistoryWeightData(): Observable<MutableList<WeightingData>> {
        // Each subscription runs the paged history request and copies its result into a mutable
        // list.
        return createObservable(ESF551HistoryWeightRequest(this)).map { it.toMutableList() }
    }

    override fun deleteHistoryWeightData(indexList: List<Int>): Observable<Int> {
        // Each index is encoded as two bytes, taken from ValueInterpreter.getByte positions 0 and
        // 1, so [3, 7] gives a 4-byte payload. An empty list sends an empty payload.
        val len = indexList.size * 2
        val payData = ByteArray(len)
        for ((arrayIndex, value) in indexList.withIndex()) {
            val baseIndex = arrayIndex * 2
            payData[baseIndex + 0] = ValueInterpreter.getByte(value, 0)
            payData[baseIndex + 1] = ValueInterpreter.getByte(value, 1)
        }
        val command = ESF551Cmd.buildPack(sequenceID, ESF551Cmd.CMD_RES_REQ_SYNC_CLEAR_HISTORY, payData)
        return createObservable(SimpleBleRequest(this, command, ESF551Cmd.getParser(ESF551Cmd.CMD_RES_REQ_SYNC_CLEAR_HISTORY)))
    }

    /**
     * Nothing is enqueued until a subscriber arrives. When disconnected, the observable errors at
     * once with code -1. Otherwise done emits the value and completes, while fail becomes an
     * error.
     */
    private fun <T> createObservable(request: BaseRequest<T>): Observable<T> {
        return Observable.create<T> {
            if (!isConnected) {
                it.onError(Throwable("errorCode: -1, msg: device is disconnected"))
                it.onComplete()
            } else {
                // Makes sure that only the first fail callback is turned into an error.
                var isFailCallbackOnce = true
                request.done { value ->
                    it.onNext(value)
                    it.onComplete()
                }.fail { errorCode, msg ->
                    if (isFailCallbackOnce) {
                        isFailCallbackOnce = false
                        it.onError(Throwable("errorCode: $errorCode, msg: $msg"))
                        it.onComplete()
                    }
                }.enqueue()
            }
        }
    }

}
