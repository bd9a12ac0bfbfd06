/*
 * Business header fields; flag() packs security above version.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.model

data class BusinessHeader(
    val security: Int,
    val version: Int,
    val opCode: OpCode,
    val statusCode: Int
)
