/*
 * Builds the two outgoing handshake messages: a key exchange carrying the client's RSA public key,
 * and the Wi-Fi configuration. Both use protocol version 1, service type 1 and business nibbles 1
 * and 2. Their length fields stay 0 because MessageEncoder computes and writes the real length
 * from the encrypted payload.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.net

import com.nortevik.vesyncbase.networkconfig.wificonfig.model.BusinessHeader
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.Message
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.OpCode
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.ProtocolHeader
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.WiFiConfigRequest
import org.json.JSONObject

object MessageBuilder {

    fun keyExchangeMessage(sequenceId: Int): Message {
        val payload = JSONObject()
        // Reads the current key, so a KeyManager.reset() before this call changes which key is
        // sent.
        payload.put("key", KeyManager.rsa.pemKey)

        val businessHeader = BusinessHeader(
            1,
            2,
            OpCode.OP_KEY_EXCHANGE,
            0
        )
        val protocolHeader = ProtocolHeader(
            protocolVersion = 1,
            serviceType = 1,
            sequenceId = sequenceId,
            length = 0
        )

        return Message(protocolHeader, businessHeader, payload)
    }

    /**
     * sysId becomes the protocol sequence id. hasReset and needReset from the request are not
     * placed in the payload.
     */
    fun wifiConfigMessage(params: WiFiConfigRequest, sysId: Int): Message {
        val payload = JSONObject()
        payload.put("accountID", params.accountID)
        payload.put("configKey", params.configKey)
        payload.put("serverDN", params.serverDN)
        payload.put("serverIP", params.serverIP)
        payload.put("wifiSSID", params.wifiSSID)
        payload.put("wifiPassword", params.wifiPassword)
        payload.put("tcpDebugPort", params.tcpDebugPort)

        val businessHeader = BusinessHeader(
            1,
            2,
            OpCode.OP_SEND_CONFIG_INFO,
            0
        )
        val protocolHeader = ProtocolHeader(
            protocolVersion = 1,
            serviceType = 1,
            sequenceId = sysId,
            length = 0
        )

        return Message(protocolHeader, businessHeader, payload)
    }
}
