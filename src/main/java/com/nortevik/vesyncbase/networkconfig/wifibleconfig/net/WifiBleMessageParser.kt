/*
 * Decodes a device reply frame into a WifiBleMessage: a fixed ten-byte header (two magic bytes, a
 * protocol version, a two-byte value kept in the protocol header, one skipped byte, a status byte,
 * a two-byte opcode and a get flag) followed by an encrypted JSON body. The body is decrypted with
 * whatever AES key KeyManager holds at call time.
 */
package com.nortevik.vesyncbase.networkconfig.wifibleconfig.net

import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.model.BusinessHeader
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.model.ProtocolHeader
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.model.WifiBleMessage
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.OpCode
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.toOpCode
import com.nortevik.vesyncbase.networkconfig.wificonfig.net.KeyManager
import com.melranix.base.ble.protocol.unpack.ByteArrayParser
import com.melranix.base.ble.utils.ValueInterpreter

import io.netty.util.CharsetUtil

import org.json.JSONObject

class WifiBleMessageParser : ByteArrayParser<WifiBleMessage> {
    override fun paraseByteArrayToBean(source: ByteArray?): WifiBleMessage? {
        // Anything shorter than the ten header bytes read below yields null rather than a partial
        // message.
        if (source == null || source.size < 10) return null

        var cursor = 0
        val magic1 = source.get(cursor++)
        val magic2 = source.get(cursor++)
        val protocolVersion = source.get(cursor++)
        // Byte.toInt() keeps the sign, so header bytes of 0x80 or more arrive as negative numbers.
        val message = ProtocolHeader(
            magic1.toInt(), magic2.toInt(), protocolVersion.toInt(),
            ValueInterpreter.unsignedBytesToInt(source.get(cursor++), source.get(cursor++))
        )

        // byte 5 is not read
        cursor++
        val status = source.get(cursor++)
        val itsGet = ValueInterpreter.unsignedBytesToInt(source.get(cursor++), source.get(cursor++))
        // A code missing from OpCode becomes OP_UNKNOWN, so op is never null.
        var op = itsGet.toOpCode() ?: OpCode.OP_UNKNOWN

        val isGet = source.get(cursor++)

        val business: BusinessHeader? = BusinessHeader(status.toInt(), op, isGet.toInt())
        var json: JSONObject = JSONObject()
        // The body, everything after byte 9, is decrypted only when payloadLength exceeds 4;
        // otherwise json stays an empty object.
        if (message.payloadLength > 4) {
            val data: ByteArray = source.copyOfRange(cursor, source.size)
            var destArr = KeyManager.aes.decrypt(data)
            // Only the UTF-8 decoding and JSON parsing are guarded; a bad body is logged and the
            // message still returns with an empty json.
            try {
                if (null != destArr) {
                    val jsonArrStr = String(destArr, CharsetUtil.UTF_8)
                    json = JSONObject(jsonArrStr)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogHelper.i("WifiBleMessageParser", "设备回复JSON数据解析报错")
            }
        }

        return WifiBleMessage(message, business, json)

    }
}
