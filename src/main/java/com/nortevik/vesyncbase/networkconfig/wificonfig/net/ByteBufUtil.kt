/*
 * Reads the configuration protocol frame from a Netty buffer: an eight-byte protocol header, then
 * a four-byte business header, then an AES-encrypted JSON payload. Each reader consumes bytes from
 * the reader index, so they must be called in that order, as MessageDecoder does.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.net

import com.nortevik.vesyncbase.networkconfig.wificonfig.model.BusinessHeader
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.OpCode
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.ProtocolHeader
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.toOpCode
import com.nortevik.vesyncbase.networkconfig.wificonfig.util.AES
import io.netty.buffer.ByteBuf
import io.netty.util.CharsetUtil
import org.json.JSONObject

/**
 * Layout is version byte, service-type byte, unsigned 16-bit sequence id and 32-bit length, read
 * big-endian as Netty does by default.
 */
fun ByteBuf.readProtocolHeader(): ProtocolHeader {
    return ProtocolHeader(
        protocolVersion = readByte().toInt(),
        serviceType = readByte().toInt(),
        sequenceId = readUnsignedShort(),
        length = readInt()
    )
}

fun ByteBuf.readBusinessHeader(): BusinessHeader {
    // The first byte packs two nibbles, high nibble first: 0x12 gives 1 then 2. Unknown op codes
    // become OP_UNKNOWN instead of failing.
    val temp = readByte()
    return BusinessHeader(
        temp.subBits(4, 8),
        temp.subBits(0, 4),
        readUnsignedShort().toOpCode() ?: OpCode.OP_UNKNOWN,
        readByte().toInt()
    )
}

fun ByteBuf.readPayload(length: Int, aes: AES): JSONObject {
    return try {
        // A zero length gives an empty object without reading from the buffer.
        if (length == 0) {
            JSONObject()
        } else {
            val payload = readBytes(length).array()
            val decrypted = aes.decrypt(payload)?.let { String(it, CharsetUtil.UTF_8) }
            JSONObject(decrypted)
        }
    } catch (e: Exception) {
        throw e
    }
}

/**
 * Extracts the bits in the range [from, to) of this byte, counted from the lowest bit.
 */
@Throws(IllegalArgumentException::class)
fun Byte.subBits(from: Int, to: Int): Int {
    // Both bounds must lie in 0..8 with from below to, so the width is 1 to 8 bits.
    if (from >= to || from > 8 || to > 8 || from < 0 || to < 0) {
        throw IllegalArgumentException("Argument error: from $from, to $to")
    }
    // Shifts the wanted bits down, then masks with (to - from) ones: from 2, to 5 gives mask 255
    // shr 5 = 7. The mask also drops the sign extension of negative bytes.
    return (toInt() ushr from) and (255 shr (8 - (to - from)))
}
