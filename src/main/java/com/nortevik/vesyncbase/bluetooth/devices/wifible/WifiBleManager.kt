/*
 * Drives one BLE device over a GATT service whose UUID set depends on the config-status flag.
 * During connection the callback binds a read and a write characteristic, enables notifications on
 * the read one, and then listens for one notify command; when it arrives, the device MAC is posted
 * to a one-shot LiveData. Outgoing commands carry the current sequence ID and are wrapped in
 * request objects. Their bytes reach the device through writeRequest, which splits them to fit the
 * MTU, and disconnecting clears both characteristics.
 */
package com.nortevik.vesyncbase.bluetooth.devices.wifible

import android.bluetooth.BluetoothGatt
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.model.WifiBleMessage
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.net.WifiBleMessageParser
import com.melranix.base.ble.comment.Command
import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.device.DeviceConfig
import com.melranix.base.ble.request.BaseRequest
import com.melranix.base.ble.utils.HexUtil
import java.util.UUID
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.data.DefaultMtuSplitter

class WifiBleManager(deviceConfig: DeviceConfig) : BaseBleManager(deviceConfig) {


    /**
     * Command code whose report fires wifiNotifyDataChangeLiveData; its handler is registered only
     * after notifications are enabled.
     */
    val WIFI_NOTIFY_CMD = 0xA269
    /**
     * A SingleLiveEvent delivers each posted MAC address to observers once, and postValue hands it
     * to the main thread, so it can be posted from a BLE callback.
     */
    val wifiNotifyDataChangeLiveData = SingleLiveEvent<String>()


    override fun dataChange(data: ByteArray?) {
    }


    override fun createMelranixBleManagerGattCallback(): MelranixBleManagerCallback {
        return WifiBleManagerGattCallback()
    }

    internal inner class WifiBleManagerGattCallback : MelranixBleManagerCallback() {
        public override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            val serviceUuid: String
            val inUuid: String
            val onUuid: String
            // isConfigStatus picks one of two UUID sets; in each, onUuid becomes the read
            // (notifying) characteristic and inUuid the write characteristic.
            if (isConfigStatus) {
                serviceUuid = "f000ffe0-0451-4000-b000-000000000000"
                inUuid = "f000ffe1-0451-4000-b000-000000000000"
                onUuid = "f000ffe2-0451-4000-b000-000000000000"
            } else {
                serviceUuid = "0000fff0-0000-1000-8000-00805f9b34fb"
                inUuid = "0000fff2-0000-1000-8000-00805f9b34fb"
                onUuid = "0000fff1-0000-1000-8000-00805f9b34fb"
            }
            val service = gatt.getService(UUID.fromString(serviceUuid))
            // If the service is missing, both characteristics keep their previous values (null
            // after a disconnect) and the method still returns true.
            if (service != null) {
                readCharacteristic = service.getCharacteristic(UUID.fromString(onUuid))
                writeCharacteristic = service.getCharacteristic(UUID.fromString(inUuid))
            }
            return true
        }

        override fun isOptionalServiceSupported(gatt: BluetoothGatt): Boolean {
            return super.isOptionalServiceSupported(gatt)
        }

        override fun initialize() {
            super.initialize()
            //开启通知接收，这个代码一定要写，不然不会收到发过来的数据
            setNotificationCallback(readCharacteristic)
            // The command handler is added inside done, so it exists only once the enable request
            // succeeds; if enabling fails, WIFI_NOTIFY_CMD has no handler.
            val request = enableNotifications(readCharacteristic)
                .done {
                    addRequestDataCallback(WIFI_NOTIFY_CMD
                    ) { _, _ ->
                        //这个是配网设备上报数据：
                        wifiNotifyDataChangeLiveData.postValue(macAddress)
                    }
                }

            // enqueue only queues the request, so sequenceID is reset in this same call rather
            // than after notifications are active; later commands number from 0.
            request.enqueue()
            sequenceID = 0
        }

        override fun onDeviceDisconnected() {
            // Clearing both characteristics means a reconnection must bind them again in
            // isRequiredServiceSupported before any write or notification.
            readCharacteristic = null
            writeCharacteristic = null
        }
    }


    /**
     * Builds a request-flagged command stamped with the current sequenceID and wraps it in a
     * NetworkPostDataRequest that decodes replies with a fresh WifiBleMessageParser.
     */
    fun postData(cmd: Int, data: ByteArray?): BaseRequest<Any?> {
        val command: Command = Command.Builder()
            .request(true)
            .version(2)
            .payloadVersion(1)
            .sequenceId(sequenceID)
            .payloadCommand(cmd)
            .payloadData(data)
            .build()
        val parser = WifiBleMessageParser()
        return NetworkPostDataRequest(this, command, parser)
    }

    fun postConfigInfoDate(
        cmd: Int,
        data: ByteArray?
    ): NetworkConfigRequest<WifiBleMessage> {
        // Same command fields as postData; only the wrapper differs: a NetworkConfigRequest typed
        // to WifiBleMessage, with no parser passed in.
        val command: Command = Command.Builder()
            .request(true)
            .version(2)
            .payloadVersion(1)
            .sequenceId(sequenceID)
            .payloadCommand(cmd)
            .payloadData(data)
            .build()
        return NetworkConfigRequest(this, command)
    }

    override fun writeRequest(data: Data): WriteRequest {
        val request = writeCharacteristic(
            writeCharacteristic, data
        )
            .done {
                val message = "PhoneToDevice：" + HexUtil.formatHexString(
                    data.value, true
                )
            }
            .split(DefaultMtuSplitter())
        return request
    }
}
