/*
 * Base for body-scale managers: the GATT callback finds the read, write and optional version
 * characteristics, then enables notifications and reads the version into LiveData. Each
 * read-characteristic notification is copied and queued on one worker thread, where
 * handlerReceiveData reassembles frames in bleDataStream and passes checksum-valid ones to
 * onResponseDataChange. Weight readings pass through handlerRealTimeWeightData, which drops
 * near-duplicate stable readings. bleDataStream and packContentLen are shared by the receive path
 * and disconnect cleanup, so both methods touching them are synchronized.
 */
package com.nortevik.vesyncbase.bluetooth.devices.bodyscale

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import androidx.lifecycle.MutableLiveData
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.melranix.base.ble.comment.BleDataStream
import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.device.DeviceConfig
import com.melranix.base.ble.utils.CheckSumUtil
import com.melranix.base.ble.utils.HexUtil
import com.melranix.base.ble.utils.LogUtils
import com.melranix.base.ble.utils.ValueInterpreter
import io.reactivex.Observable
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.data.DefaultMtuSplitter

abstract class BaseBodyScaleBleManager(deviceConfig: DeviceConfig) : BaseBleManager(deviceConfig),
        IBodyScaleBleInterface {

    var readVersionCharacteristic: BluetoothGattCharacteristic? = null
    val realTimeWeightingLiveData = MutableLiveData<WeightingData?>()
    /**
     * Receives readings instead of realTimeWeightingLiveData whenever that one has no active
     * observer.
     */
    val realTimeWeightingUnconfirmedLiveData = MutableLiveData<WeightingData?>()
    val versionLiveData = MutableLiveData<String?>()
    val notificationEnabledLiveData = MutableLiveData<Boolean?>()
    private val bleDataStream = BleDataStream()
    /**
     * Expected byte count of the frame being assembled; 0 means no frame is in progress, so bytes
     * are buffered but never emitted.
     */
    private var packContentLen = 0
    /**
     * A single thread keeps notified chunks in arrival order and moves parsing off the GATT
     * callback.
     */
    private val receiveDataExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var lastUpData: WeightingData? = null



    abstract fun onNotificationEnabled()

    init {
        sequenceID = 0
    }

    override fun createMelranixBleManagerGattCallback(): MelranixBleManagerCallback {
        return MyBleManagerCallback()
    }


    /**
     * Default for scales without an impedance switch: logs that it is unsupported and returns
     * null.
     */
    open fun setDeviceImpedanceEnable(enable: Boolean): Observable<Int>? {
        LogHelper.e("MelranixBleSdk", "设备不支持设置阻抗开关")
        return null
    }

    /**
     * Splits the payload into MTU-sized writes and logs it once done; the request is returned
     * unqueued, so the caller must enqueue it.
     */
    override fun writeRequest(data: Data): WriteRequest {
        return writeCharacteristic(writeCharacteristic, data)
                .done {
                    LogHelper.d("MelranixBleSdk", "PhoneToDevice：" + HexUtil.formatHexString(data.value, true))
                }
                .split(DefaultMtuSplitter())
    }


    inner class MyBleManagerCallback : MelranixBleManagerCallback() {


        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            val readService = gatt.getService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"))
            readService?.run {
                readCharacteristic = getCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"))
                writeCharacteristic = getCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"))
            }
            val verService = gatt.getService(UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"))
            verService?.run {
                readVersionCharacteristic = getCharacteristic(UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb"))
            }
            // A missing version characteristic does not reject the device; only read and write are
            // required.
            return readCharacteristic != null && writeCharacteristic != null
        }

        override fun initialize() {
            // Restarts sequenceID at 0 for every new connection, as the constructor does.
            sequenceID = 0
            enableNotification(readCharacteristic)
                    .done {
                        onNotificationEnabled()
                        notificationEnabledLiveData.postValue(true)
                    }.enqueue()

            readCharacteristic(readVersionCharacteristic).with { device, data ->
                LogHelper.i("MelranixBleSdk", "read version ${data.value?.toString(Charsets.UTF_8)}")
                versionLiveData.postValue(data.value?.toString(Charsets.UTF_8))
            }.enqueue()
        }


        override fun onServicesInvalidated() {
            super.onServicesInvalidated()
            readVersionCharacteristic = null
        }

        override fun onDeviceDisconnected() {
            super.onDeviceDisconnected()
            // Drops any half-assembled frame so bytes from the old link cannot join a frame on the
            // next one.
            cleanReceiveData()
        }

        override fun onCharacteristicNotified(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val s: String = String.format("onCharacteristicNotified:%s, uuid:%s", HexUtil.formatHexString(characteristic.value), characteristic.uuid.toString())
            LogUtils.e("MelranixBleSdk", s)
            if (characteristic.uuid == readCharacteristic?.uuid) {
                if (characteristic.value != null && characteristic.value.isNotEmpty()) {
                    // Copied because the characteristic's value can be replaced by the next
                    // notification before the worker thread reads it.
                    val data = characteristic.value.copyOf(characteristic.value.size)
                    receiveDataExecutor.execute {
                        handlerReceiveData(data)
                    }
                }
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            super.onCharacteristicWrite(gatt, characteristic)
            if (characteristic.uuid == writeCharacteristic?.uuid) {
                LogHelper.e("MelranixBleSdk", "发送指令 ：" + HexUtil.formatHexString(characteristic.value))
            }
        }
    }


    @Synchronized
    fun handlerReceiveData(bs: ByteArray) {
        LogUtils.d("MelranixBleSdk", "接收的包数据:" + HexUtil.encodeHexStr(bs))
        // The header needs bytes 3..4 (length) and 7..8 (request id)
        if (bs.size >= 9) {
            val unsignedBytesToInt = ValueInterpreter.unsignedBytesToInt(bs[7], bs[8])
            val registered = synchronized(requestDataCallbacks) {
                // A callback under Integer.MAX_VALUE accepts a frame with any request id.
                requestDataCallbacks.containsKey(unsignedBytesToInt) || requestDataCallbacks.containsKey(Integer.MAX_VALUE)
            }
            // A new frame starts only at a 0xA5 first byte with a registered request id; any other
            // chunk is appended as a continuation.
            if (registered && Integer.valueOf(0xA5).toByte() == bs[0]) {
                cleanReceiveData()
                // Total frame size is the length field plus 6: a length value of 10 means 16 bytes
                // must be buffered before checking.
                packContentLen = 6 + ValueInterpreter.unsignedBytesToInt(bs[3], bs[4])
            }
        }
        bleDataStream.write(bs)
        // Emits only on an exact size match; if chunks overshoot, nothing is emitted until the
        // next accepted header clears the buffer.
        if (bleDataStream.size() == packContentLen && packContentLen != 0) {
            val bytes = bleDataStream.toByteArray()
            val check = CheckSumUtil.checkData(bytes)
            if (check) {
                onResponseDataChange(bytes, true)
            } else {
                LogUtils.d("MelranixBleSdk", "接收的包数据 checksum 不通过！")
            }
            // Cleared whether or not the checksum passed, so a bad frame is discarded rather than
            // extended.
            cleanReceiveData()
        }
    }


    fun handlerRealTimeWeightData(upData: WeightingData?) {
        if (upData != null) {
            if (upData.isStable) {
                // Stable readings less than 3 timestamp units from the last kept one are dropped:
                // with lastUpData at 100, a reading at 102 returns early, one at 103 is kept and
                // becomes the reference. Unstable readings always pass.
                if (lastUpData == null || abs(lastUpData!!.timestamp - upData.timestamp) >= 3) {
                    lastUpData = upData
                } else {
                    return
                }
            }
            if (realTimeWeightingLiveData.hasActiveObservers()) {
                realTimeWeightingLiveData.postValue(upData)
            } else {
                realTimeWeightingUnconfirmedLiveData.postValue(upData)
            }
        }
    }

    @Synchronized
    fun cleanReceiveData() {
        packContentLen = 0
        bleDataStream.clear()
    }

    /**
     * Uses setValue, so it must run on the main thread; observers receive null for each value.
     */
    open fun clear() {
        realTimeWeightingLiveData.value = null
        realTimeWeightingUnconfirmedLiveData.value = null
        notificationEnabledLiveData.value = null
        versionLiveData.value = null
    }

}
