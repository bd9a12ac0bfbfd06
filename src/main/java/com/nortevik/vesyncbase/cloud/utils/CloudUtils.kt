/*
 * Builds the server access token from a dash-free random UUID, the phone number and an expiry time
 * RANGE_TIME (300000 ms, five minutes) ahead, joined with @ and AES-encrypted through KeyManager
 * under a fresh random IV.
 */
package com.nortevik.vesyncbase.cloud.utils

import android.util.Base64
import com.nortevik.vesyncbase.networkconfig.wificonfig.net.KeyManager
import com.nortevik.vesyncbase.networkconfig.wificonfig.util.AES
import java.security.SecureRandom
import java.util.UUID

object CloudUtils {
    const val RANGE_TIME = 5 * 60 * 1000

    /**
     * 请求服务器的 access token
     *  000100 + (iv + pass)
     */
    fun getAccessToken(phoneNumber: String): String {
        val key = UUID.randomUUID().toString().replace("-", "") +
            "@$phoneNumber@" + (System.currentTimeMillis() + RANGE_TIME).toString()
        val src = key.toByteArray()

        val iv = ByteArray(AES.DEFAULT_IV.size)
        SecureRandom().nextBytes(iv)
        KeyManager.update(AES.VERIFY_CODE_KEY, iv)

        val encrypted = KeyManager.aes.encrypt(src)!!
        val ivAndPass = ByteArray(iv.size + encrypted.size)
        System.arraycopy(iv, 0, ivAndPass, 0, iv.size)
        System.arraycopy(encrypted, 0, ivAndPass, iv.size, encrypted.size)
        // Base64 flag 10 is URL_SAFE (8) plus NO_WRAP (2), so the output has no line breaks and
        // uses - and _ in place of + and /.
        return "000100" + Base64.encodeToString(ivAndPass, 10)
    }
}
