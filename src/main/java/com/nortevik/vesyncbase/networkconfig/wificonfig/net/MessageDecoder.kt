/*
 * Turns inbound bytes into Message objects for the pipeline, decrypting payloads with whichever
 * AES cipher KeyManager holds when the frame is decoded.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.net

import com.nortevik.vesyncbase.networkconfig.wificonfig.model.Message
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.hasBusiness
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.ReplayingDecoder

/**
 * ReplayingDecoder rewinds and retries decode when bytes run short, so the reads need no length
 * checks.
 */
class MessageDecoder : ReplayingDecoder<Void>() {

    override fun decode(ctx: ChannelHandlerContext, msg: ByteBuf, out: MutableList<Any>) {
        val protocolHeader = msg.readProtocolHeader()
        val message = if (protocolHeader.hasBusiness()) {
            Message(
                protocolHeader,
                msg.readBusinessHeader(),
                msg.readPayload(protocolHeader.length - 4, KeyManager.aes)
            )
        } else {
            Message(protocolHeader, null, null)
        }
        out.add(message)
        "Receive: $message"
    }
}
