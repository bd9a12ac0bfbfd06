/*
 * Holds the key and iv strings of a key-exchange reply.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.model

data class KeyExchangeResponse(
    val key: String,
    val iv: String
)
