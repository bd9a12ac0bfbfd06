/*
 * Decoded reply; businessHeader and payload may each be null.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.model

import org.json.JSONObject

data class Message(
    val protocolHeader: ProtocolHeader,
    val businessHeader: BusinessHeader?,
    val payload: JSONObject?
)
