/*
 * Runs one BLE network-configuration exchange. executeRequest subscribes the request to the BLE
 * handler, the timer and the data callbacks, then sends the command once. Each valid incoming
 * frame is parsed and acknowledged when the device asks for it. It then goes to onSuccess for a
 * config result report, or to onProgressData otherwise. The timer fails the request after 60
 * seconds without success, and unlike NetworkPostDataRequest it never resends.
 */
package com.nortevik.vesyncbase.bluetooth.devices.wifible

import com.nortevik.vesyncbase.networkconfig.wifibleconfig.net.WifiBleMessageParser
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.OpCode
import com.melranix.base.ble.comment.Command
import com.melranix.base.ble.comment.TimerServer
import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.request.BaseRequest

class NetworkConfigRequest<WifiBleMessage>(
    bleManager: BaseBleManager?,
    var command: Command
) : BaseRequest<Any?>(bleManager) {

    var isTaskSuccess = false
    val parser =
        WifiBleMessageParser()


    override fun executeRequest() {
        registerObserver(bleManager.bleRequestHandler)
        // Removing before registering keeps a repeated executeRequest from subscribing this
        // request twice to the timer and the data callbacks.
        TimerServer.getInstance().removeObserver(this)
        TimerServer.getInstance().registerObserver(this)
        bleManager.removeRequestDataCallback(this)
        bleManager.addRequestDataCallback(Int.MAX_VALUE, this)
        sendFirstCommand()
    }

    override fun timeChange(time: Long) {
        // A startDoTaskTime of -1 means nothing has been sent yet, so no timeout is counted.
        if (!isTaskSuccess &&
            startDoTaskTime != -1L && time - startDoTaskTime > 60000L
        ) {
            onFail(-5, "request timeout")
        }
    }

    fun sendFirstCommand() {
        startDoTaskTime = System.currentTimeMillis()
        bleManager.writeRequest(command.assembleCommand()).enqueue()
        count++
    }

    override fun onResponseDataChange(receiveData: ByteArray, isDataValid: Boolean) {
        if (isDataValid && parser != null) {
            try {
                // A null parse result or a missing business header throws at the !!. The catch
                // below swallows it, so that frame is dropped without ending the request.
                val message = parser.paraseByteArrayToBean(receiveData)!!
                val code = message.businessHeader!!.opCode
                // the device asks for an acknowledgement when flag bit 0x20 is set
                if (message.protocolHeader.flag.and(0x20) != 0) {
                    // The acknowledgement reuses the incoming sequence id and opcode, with the
                    // request flag cleared and the ack flag set. For example, flag 0x21 masks to
                    // 0x20 and gets an ack, while flag 0x01 does not.
                    val ack = Command.Builder().run {
                        request(false)
                        ack(true)
                        version(2)
                        payloadVersion(1)
                        sequenceId(message.protocolHeader.sequenceId)
                        payloadCommand(code.code)
                        build()
                    }
                    bleManager.writeRequest(ack.assembleCommand()).enqueue()
                }
                if (code == OpCode.OP_CONFIG_RESULT_REPORT) {
                    onSuccess(message)
                } else {
                    onProgressData(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
