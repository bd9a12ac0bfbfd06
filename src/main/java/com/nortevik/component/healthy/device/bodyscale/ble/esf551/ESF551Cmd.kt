/*
 * Builds outgoing packets and reply parsers for the scale. buildPack fills a Command with protocol
 * version 2, payload version 1, the caller's sequence id and the command code. getParser returns a
 * parser that reads the status byte from replies to the time-sync and settings commands.
 */
package com.nortevik.component.healthy.device.bodyscale.ble.esf551

import com.nortevik.loghelper.LogHelper
import com.melranix.base.ble.comment.Command
import com.melranix.base.ble.protocol.unpack.ByteArrayParser
import com.melranix.base.ble.utils.ValueInterpreter

object ESF551Cmd {

    fun buildPack(seq: Int, payloadCmd: Int, payloadData: ByteArray, isReq : Boolean = true): Command {
        return Command.Builder().apply {
            request(isReq)
            version(2)
            sequenceId(seq)
            payloadVersion(0x01)
            payloadCommand(payloadCmd)
            payloadData(payloadData)
        }.build()
    }


    /**
     * Each call returns a new parser bound to cmd. The cast to T is unchecked, and the manager
     * uses T as Int.
     */
    fun <T> getParser(cmd: Int): ByteArrayParser<T> {
        return ESF551ByteArrayParser(cmd)
    }

    private class ESF551ByteArrayParser<T>(val cmd: Int) : ByteArrayParser<T> {
        /**
         * For the time-sync and settings codes, it returns the unsigned byte at index 9. Any other
         * code yields 0. A reply too short to hold index 9 also yields 0, after its exception is
         * logged.
         */
        override fun paraseByteArrayToBean(data: ByteArray): T? {
            try {
                when (cmd) {
                    CMD_RES_REQ_SYNC_DEVICE_TIME, CMD_RES_REQ_NOTIFY_SYNC_SETTING_PARAMS  -> {
                        return ValueInterpreter.unsignedByteToInt(data[9]) as T
                    }
                }
            } catch (throwable: Throwable) {
                LogHelper.e("ESF551ByteArrayParser", "parser error: ${throwable.message}")
                return 0 as T
            }
            return 0 as T
        }
    }

    const val CMD_RES_REQ_SYNC_DEVICE_TIME = 0xA081
    const val CMD_REQ_RES_MY_MEASUREMENT_DATA_REPORT = 0xA161

    const val CMD_REQ_NOTIFY_DEVICE_ERROR_CRY_REPORT = 0xA082

    const val CMD_RES_REQ_SYNC_CLEAR_HISTORY = 0xA175

    const val CMD_REQ_RES_HISTORICAL_MEASUREMENT_DATA_REPORT = 0xA174
    const val CMD_RES_REQ_NOTIFY_SYNC_SETTING_PARAMS = 0xA179   // 同步设备相关设置信息 阻抗
}
