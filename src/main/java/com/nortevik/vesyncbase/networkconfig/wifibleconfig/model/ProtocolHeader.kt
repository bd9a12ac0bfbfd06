/*
 * Holds four integer header fields, among them a sequence id and a payload length, as one
 * immutable value.
 */
package com.nortevik.vesyncbase.networkconfig.wifibleconfig.model

data class ProtocolHeader(
    val protocolVersion: Int,
    val flag: Int,
    val sequenceId: Int,
    val payloadLength: Int
)
