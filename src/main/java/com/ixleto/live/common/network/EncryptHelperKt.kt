/*
 * Recovers a value by decrypting with one TestApiConfig key, Base64-decoding the result again, and
 * trimming off as many characters as the other key is long. A failed decryption gives an empty
 * string.
 */
@file:JvmName("EncryptHelperKt")

package com.ixleto.live.common.network

import com.blankj.utilcode.util.EncodeUtils
import net.api.config.TestApiConfig

fun readEncryptKey1(key: String): String {
    return EncryptHelper.decrypt(key, TestApiConfig.key1)?.let {
        val decodeData = String(EncodeUtils.base64Decode(it))
        decodeData.substring(0, decodeData.length - TestApiConfig.key2.length)
    } ?: ""
}

fun readEncryptKey2(key: String): String {
    return EncryptHelper.decrypt(key, TestApiConfig.key2)?.let {
        val decodeData = String(EncodeUtils.base64Decode(it))
        decodeData.substring(TestApiConfig.key1.length)
    } ?: ""
}
