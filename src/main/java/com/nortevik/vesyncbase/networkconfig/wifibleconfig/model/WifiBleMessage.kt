/*
 * Pairs a required ProtocolHeader with an optional BusinessHeader and an optional JSON payload, so
 * a message can exist with only its protocol header.
 */
package com.nortevik.vesyncbase.networkconfig.wifibleconfig.model

import org.json.JSONObject

data class WifiBleMessage(
    val protocolHeader: ProtocolHeader,
    val businessHeader: BusinessHeader?,
    val payload: JSONObject?
)
