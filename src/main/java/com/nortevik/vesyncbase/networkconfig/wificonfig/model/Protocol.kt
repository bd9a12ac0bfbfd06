/*
 * hasBusiness is false when serviceType's low byte is 0x00 or 0xFF; flag shifts security left four
 * bits, so security 1, version 2 gives 0x12.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.model

const val PROTOCOL_VERSION = 1
const val SRV_TYPE_UNKNOWN = 0x0
const val SRV_TYPE_NORMAL = 0x1
const val SRV_TYPE_VERSION = 0xFF
const val SRV_VERSION = 2
const val STATUS_CODE_NORMAL = 0x00
const val STATUS_CODE_VERSION_ERROR = 0x1f
const val STATUS_CODE_OP_ERROR = 0x16

fun ProtocolHeader.hasBusiness(): Boolean {
    return serviceType and 0xFf != SRV_TYPE_UNKNOWN && serviceType and 0xFf != SRV_TYPE_VERSION
}

fun BusinessHeader.flag() = (security shl 4) or version
