/*
 * Encrypts and decrypts request parameters with AES/CBC/PKCS5Padding, wrapping the data in Base64
 * on both sides of the cipher. encryptParams takes plaintext through Base64, then AES, then Base64
 * again, using the active API config's sign key. decrypt removes the same three layers, so
 * decryptParams undoes encryptParams when both resolve the same config. Cipher failures are
 * printed and become null instead of propagating.
 */
package com.ixleto.live.common.network

import com.blankj.utilcode.util.EncodeUtils
import net.api.config.EncryptedApiConfig
import net.api.config.ProdApiConfig
import net.api.config.TestApiConfig
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.BuildSettings

object EncryptHelper {
    private const val AES_TYPE = "AES/CBC/PKCS5Padding"
    private const val IV = "O6xlNQ4e5oRTVZSu"

    /**
     * The key and IV are used as their raw string bytes, so the key must be 16, 24 or 32 bytes and
     * the IV 16 bytes. Otherwise init throws and null comes back, just as it does for a blank key
     * or empty data.
     */
    private fun encrypt(secretKey: String, data: ByteArray, iv: String = IV): ByteArray? {
        if (secretKey.isBlank() || data.isEmpty()) {
            return null
        }
        try {
            val cipher = Cipher.getInstance(AES_TYPE)
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(secretKey.toByteArray(), "AES"),
                IvParameterSpec(iv.toByteArray())
            )
            return cipher.doFinal(data)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    private fun encryptBase64(secretKey: String, plainText: String, iv: String = IV): ByteArray? {
        if (plainText.isBlank()) return null
        val encodeBase64 = EncodeUtils.base64Encode(plainText)
        return encrypt(secretKey, encodeBase64, iv)
    }

    /**
     * The input is Base64 ciphertext. The decrypted bytes are themselves Base64 and are decoded
     * once more before becoming a String.
     */
    fun decrypt(input: String, key: String, iv: String = IV): String? {
        try {
            val cipher = Cipher.getInstance(AES_TYPE)
            val byteData = EncodeUtils.base64Decode(input)
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key.toByteArray(), "AES"),
                IvParameterSpec(iv.toByteArray())
            )
            val requestInput = EncodeUtils.base64Decode(cipher.doFinal(byteData))
            return String(requestInput)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun decryptParams(input: String, iv: String = IV): String? {
        // An explicitly set config wins, otherwise it is chosen by the current mode
        val config = BuildSettings.runtimeApiConfig ?: when (BuildSettings.environment.ordinal) {
            0 -> TestApiConfig
            1 -> ProdApiConfig
            2 -> EncryptedApiConfig
            else -> throw NoWhenBranchMatchedException()
        }
        return decrypt(input, config.signKey(), iv)
    }

    fun encryptParams(params: String, iv: String = IV): String {
        // An explicitly set config wins, otherwise it is chosen by the current mode
        val config = BuildSettings.runtimeApiConfig ?: when (BuildSettings.environment.ordinal) {
            0 -> TestApiConfig
            1 -> ProdApiConfig
            2 -> EncryptedApiConfig
            else -> throw NoWhenBranchMatchedException()
        }
        val encodeBase64 = EncodeUtils.base64Encode(encryptBase64(config.signKey(), params, iv))
        return String(encodeBase64)
    }

}
