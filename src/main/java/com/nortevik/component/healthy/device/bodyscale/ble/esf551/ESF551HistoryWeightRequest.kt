/*
 * Fetches all stored readings page by page. Each send asks for the next package number, and each
 * reply's 13-byte records are appended to one list. The request succeeds once the reply's current
 * package reaches the total. Progress lives in currentPackageNumber and weightDataList, and
 * neither is ever reset. A timer observer fails the request if a page goes unanswered too long.
 */
package com.nortevik.component.healthy.device.bodyscale.ble.esf551

import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.melranix.base.ble.comment.TimerServer
import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.request.BaseRequest
import com.melranix.base.ble.utils.ValueInterpreter

class ESF551HistoryWeightRequest(manager: BaseBleManager) : BaseRequest<List<WeightingData>>(manager) {

    private var currentPackageNumber = 0
    private val weightDataList = mutableListOf<WeightingData>()

    /**
     * Removes the timer observer and the data callback before re-adding them, so a repeated call
     * does not register twice. History replies are routed to this object before the first page is
     * sent.
     */
    override fun executeRequest() {
        TimerServer.getInstance().removeObserver(this)
        TimerServer.getInstance().registerObserver(this)
        registerObserver(bleManager.bleRequestHandler)

        bleManager.removeRequestDataCallback(this)
        bleManager.addRequestDataCallback(ESF551Cmd.CMD_REQ_RES_HISTORICAL_MEASUREMENT_DATA_REPORT, this)
        sendCommand()
    }

    override fun timeChange(time: Long) {
        if (isRequestDone) {
            return
        }
        // startDoTaskTime is reset on every send, so TIMEOUT applies to each page rather than to
        // the whole run.
        val startTime = this.startDoTaskTime
        if (startTime != -1L && time - startTime > TIMEOUT) {
            onFail(-0x05, "request timeout")
        }
    }

    private fun sendCommand() {
        startDoTaskTime = System.currentTimeMillis()
        // Package numbers start at 1 and rise by one per page. toByte keeps only the low 8 bits,
        // so page 256 would be sent as 0.
        val packageNumber = ++currentPackageNumber
        val bytePkgNumber : Byte = packageNumber.toByte();
        val cmd = ESF551Cmd.buildPack(bleManager?.sequenceID ?: 0, ESF551Cmd.CMD_REQ_RES_HISTORICAL_MEASUREMENT_DATA_REPORT,
            byteArrayOf(bytePkgNumber))
        bleManager.writeRequest(cmd.assembleCommand()).enqueue()
    }

    override fun onResponseDataChange(bytes: ByteArray?, checkCrcFlag: Boolean) {
        // A null, CRC-failed or too-short reply fails the whole request with code 0xFF.
        if (bytes == null) {
            onFail(0xFF, "ble receive null")
            return
        }

        if (!checkCrcFlag) {
            onFail(0xFF, "ble receive check crc false")
            return
        }
        //data[10] data[11] 当前包数 + 总包数
        if (bytes.size < 12) {
            onFail(0xFF, "ble receive data size < PACKAGE_MIN_LENGTH(12)")
            return
        }
        // Reply layout is a 12-byte header, with current and total package counts at bytes 10 and
        // 11, followed by 13-byte records. A 38-byte reply has 26 payload bytes, giving 2 records.
        // Trailing bytes that do not form a full record are ignored.
        val currentPackage = bytes[10]
        val sumPackage = bytes[11]
        val payloadSize = bytes.size - 12
        //每个信息长度13
        val measurementDataCount = (payloadSize / 13)
        if (measurementDataCount > 0) {
            for (index in 0 until measurementDataCount) {
                val weightData = WeightingData()
                // Record offsets are 0-1 index, 2-4 weight with a zero fourth byte, 5-6 impedance,
                // 7-10 timestamp, 11 impedance flag and 12 unit.
                val infoStart = 12 + index * 13
                weightData.index = ValueInterpreter.unsignedBytesToInt(bytes[infoStart + 0], bytes[infoStart + 1])
                val weightUnit = ValueInterpreter.unsignedByteToInt(bytes[infoStart + 12])
                val weight = ValueInterpreter.unsignedBytesToInt(bytes[infoStart + 2],
                    bytes[infoStart + 3],
                    bytes[infoStart + 4],
                    0)
                weightData.weightUnit = weightUnit
                weightData.weightG = weight
                weightData.impedance = ValueInterpreter.unsignedBytesToInt(bytes[infoStart + 5], bytes[infoStart + 6])
                weightData.timestamp = ValueInterpreter.unsignedBytesToInt(bytes[infoStart + 7],
                    bytes[infoStart + 8],
                    bytes[infoStart + 9],
                    bytes[infoStart + 10]).toLong()
                weightData.impedanceEnabled = ValueInterpreter.unsignedByteToInt(bytes[infoStart + 11])
                // Stored records carry no stable byte, so every one is marked stable.
                weightData.isStable = true
                weightData.deviceId = bleManager?.macAddress
                weightDataList.add(weightData)
            }
        }
        // Requests the next page while pages remain. On the last page, the whole accumulated list
        // goes to onSuccess.
        if (currentPackage < sumPackage) {
            sendCommand()
        } else {
            onSuccess(weightDataList)
        }
    }
}
