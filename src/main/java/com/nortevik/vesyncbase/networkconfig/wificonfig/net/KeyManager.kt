/*
 * Holds the process-wide session keys: an RSA key pair whose public PEM is sent during key
 * exchange, and the AES cipher shared by encoder and decoder.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.net

import com.nortevik.vesyncbase.networkconfig.wificonfig.util.AES
import com.nortevik.vesyncbase.networkconfig.wificonfig.util.RSA

/**
 * Storage for AES and RSA keys.
 */
object KeyManager {

    var aes = AES.DEFAULT_AES
        private set

    var rsa = RSA.generateRSA()
        private set

    /**
     * Every frame encoded or decoded after this call uses the new cipher.
     */
    fun update(key: ByteArray, iv: ByteArray) {
        aes = AES(key, iv, "AES/CBC/PKCS7Padding")
    }

    fun reset() {
        rsa = RSA.generateRSA()
        aes = AES.DEFAULT_AES
    }
}
