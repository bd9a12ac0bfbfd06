/*
 * Sends one command over BLE and resolves with the first valid response. The response is decoded
 * by the optional parser or, without one, returned as a hex string. Subscription works as in
 * NetworkConfigRequest. The timer then resends after each TIMEOUT until count reaches
 * TASK_RETRY_COUNT, and fails on the next timeout.
 */
package com.nortevik.vesyncbase.bluetooth.devices.wifible

import com.melranix.base.ble.comment.Command
import com.melranix.base.ble.comment.TimerServer
import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.protocol.unpack.ByteArrayParser
import com.melranix.base.ble.request.BaseRequest
import com.melranix.base.ble.utils.HexUtil

class NetworkPostDataRequest<T>(
    bleManager: BaseBleManager?,
    var command: Command,
    var parser: ByteArrayParser<T>?
) : BaseRequest<Any?>(bleManager) {

    var isSendCommandSuccess = false
    var isTaskSucess = false

    override fun executeRequest() {
        registerObserver(bleManager.bleRequestHandler)
        TimerServer.getInstance().removeObserver(this)
        TimerServer.getInstance().registerObserver(this)
        bleManager.removeRequestDataCallback(this)
        bleManager.addRequestDataCallback(Int.MAX_VALUE, this)
        sendFirstCommand()
    }

    override fun timeChange(time: Long) {
        if (!isTaskSucess &&
            startDoTaskTime != -1L
        ) {
            // Trace with a TASK_RETRY_COUNT of 3: the first send sets count to 1, and the next two
            // timeouts each resend, taking count to 2 and then 3. The third timeout calls onFail,
            // giving three sends in all. A resend happens only while isSendCommandSuccess is
            // false.
            if (count < TASK_RETRY_COUNT && time - startDoTaskTime > TIMEOUT) {
                if (!isSendCommandSuccess) {
                    sendFirstCommand()
                }
            } else if (count >= TASK_RETRY_COUNT && time - startDoTaskTime > TIMEOUT) {
                onFail(-5, "request timeout")
            }
        }
    }

    /**
     * Each send restarts the timeout window, so TIMEOUT is measured from the latest attempt, not
     * the first.
     */
    fun sendFirstCommand() {
        startDoTaskTime = System.currentTimeMillis()
        bleManager.writeRequest(command.assembleCommand()).enqueue()
        count++
    }

    override fun onResponseDataChange(receiveData: ByteArray, isDataValid: Boolean) {
        if (isDataValid) {
            isSendCommandSuccess = !isDataValid
            // Without a parser, HexUtil turns the raw bytes into a hex string, so callers receive
            // a String instead of a parsed T.
            if (parser != null) {
                onSuccess(parser!!.paraseByteArrayToBean(receiveData))
            } else {
                onSuccess(HexUtil.formatHexString(receiveData, true))
            }
        }
    }

}
