/*
 * Declares two top-level integer constants that any code can read; const makes both compile-time
 * values.
 */
package com.nortevik.vesyncbase.networkconfig.wifibleconfig.model

const val MESSAGE_MIN_LENGTH = 10

const val BLE_PROTOCOL_VERSION = 0xA5
