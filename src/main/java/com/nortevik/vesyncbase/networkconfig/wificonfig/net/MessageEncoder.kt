/*
 * Serializes an outgoing Message into the frame that MessageDecoder reads, encrypting the JSON
 * payload with KeyManager's current AES cipher.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.net

import com.nortevik.vesyncbase.networkconfig.wificonfig.model.Message
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.flag
import com.nortevik.vesyncbase.utils.toHexString
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.MessageToByteEncoder

class MessageEncoder : MessageToByteEncoder<Message>() {
    override fun encode(ctx: ChannelHandlerContext, msg: Message, out: ByteBuf) {
        "Send: $msg"
        val payload = msg.payload?.let {
            // The JSON text is encoded as UTF-8 before encryption, matching the UTF-8 decoding on
            // the receive side.
            KeyManager.aes.encrypt(it.toString().toByteArray())?.also {
                "AES: ${it.toHexString()}"
            }
        }

        msg.protocolHeader.let {
            out.writeByte(it.protocolVersion.toInt())
            out.writeByte(it.serviceType.toInt())
            out.writeShort(it.sequenceId)
            // The header's stored length is ignored: 32 encrypted bytes give 36, and no payload
            // gives 4.
            out.writeInt((payload?.size ?: 0) + 4)// business header length plus payload length
        }

        msg.businessHeader?.let {
            // flag() supplies the single byte that readBusinessHeader splits into two nibbles.
            out.writeByte(it.flag())
            out.writeShort(it.opCode.code)
            out.writeByte(it.statusCode.toInt())
        }

        if (payload != null) {
            out.writeBytes(payload)
        }
    }
}
