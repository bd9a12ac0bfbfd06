package com.nortevik.vesyncbase.networkconfig.wificonfig.util

import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES with a fixed key and IV. encrypt/decrypt return null when the data cannot be processed.
 *
 * The key material below is this build's own (the original values are not in the source tree):
 * plain ASCII, 16 bytes each. A device or server talking to this build must use the same values.
 * - DEFAULT_AES: key "cfg-default-key!", IV "cfg-default-iv00", AES/CBC/PKCS7Padding; used for
 *   Wi-Fi onboarding messages until the key exchange installs the device's own key.
 * - VERIFY_CODE_KEY "verify-code-key!": key of the verify-code access token (CloudUtils), which
 *   uses a random IV of DEFAULT_IV.size bytes.
 */
class AES(private val key: ByteArray, private val iv: ByteArray, transformation: String) {

    // The JCE on the JVM knows this padding only as PKCS5Padding; for AES blocks they are the same.
    private val transformation = transformation.replace("PKCS7Padding", "PKCS5Padding")

    fun encrypt(data: ByteArray): ByteArray? = crypt(Cipher.ENCRYPT_MODE, data)

    fun decrypt(data: ByteArray): ByteArray? = crypt(Cipher.DECRYPT_MODE, data)

    private fun crypt(mode: Int, data: ByteArray): ByteArray? {
        return try {
            val cipher = Cipher.getInstance(transformation)
            cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            cipher.doFinal(data)
        } catch (e: GeneralSecurityException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        private val DEFAULT_KEY = "cfg-default-key!".toByteArray(Charsets.US_ASCII)

        @JvmField
        val DEFAULT_IV: ByteArray = "cfg-default-iv00".toByteArray(Charsets.US_ASCII)

        @JvmField
        val VERIFY_CODE_KEY: ByteArray = "verify-code-key!".toByteArray(Charsets.US_ASCII)

        @JvmField
        val DEFAULT_AES = AES(DEFAULT_KEY, DEFAULT_IV, "AES/CBC/PKCS7Padding")
    }
}
