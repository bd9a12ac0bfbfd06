/*
 * Adds an MD5 hex digest extension to ByteArray.
 */
package com.nortevik.cloud

import java.math.BigInteger
import java.security.MessageDigest

fun ByteArray.md5(): String {
    val instance = MessageDigest.getInstance("MD5")
    val md5Bytes = instance.digest(this)
    // Padding restores the leading zeros that toString(16) drops.
    return BigInteger(1, md5Bytes).toString(16).padStart(32, '0')
}
