package com.nortevik.vesyncbase.networkconfig.wificonfig.util

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.KeyPairGenerator
import javax.crypto.Cipher

/**
 * A fresh RSA key pair for one onboarding: the public key goes to the device as PEM, which
 * returns its AES key and IV encrypted with it (RSA/ECB/PKCS1Padding).
 */
class RSA private constructor(private val keyPair: KeyPair) {

    /**
     * X.509 public key in PEM, base64 lines of 64 characters.
     */
    val pemKey: String by lazy {
        val base64 = Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)
        "-----BEGIN PUBLIC KEY-----\n" + base64.chunked(64).joinToString("\n") + "\n-----END PUBLIC KEY-----"
    }

    /**
     * Null when data was not encrypted with this pair's public key.
     */
    fun decrypt(data: ByteArray): ByteArray? {
        return try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, keyPair.private)
            cipher.doFinal(data)
        } catch (e: GeneralSecurityException) {
            null
        }
    }

    companion object {
        @JvmStatic
        fun generateRSA(): RSA {
            val generator = KeyPairGenerator.getInstance("RSA")
            generator.initialize(2048)
            return RSA(generator.generateKeyPair())
        }
    }
}
