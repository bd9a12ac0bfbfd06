/*
 * Header fields of a Message; hasBusiness checks serviceType's low byte.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.model

data class ProtocolHeader(
    val protocolVersion: Int,
    val serviceType: Int,
    val sequenceId: Int,
    val length: Int
)
