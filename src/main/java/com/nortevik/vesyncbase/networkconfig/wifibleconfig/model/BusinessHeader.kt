/*
 * Groups a version number, an operation code of type OpCode and an integer status code into one
 * immutable value compared by its fields.
 */
package com.nortevik.vesyncbase.networkconfig.wifibleconfig.model

import com.nortevik.vesyncbase.networkconfig.wificonfig.model.OpCode

data class BusinessHeader(
    val version: Int,
    val opCode: OpCode,
    val statusCode: Int
)
