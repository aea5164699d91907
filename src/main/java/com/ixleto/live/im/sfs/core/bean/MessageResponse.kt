package com.ixleto.live.im.sfs.core.bean

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.im.sfs.core.SfsRoomManager
import sfsutil.toObject

/**
 * 提取并解析泛型对象
 * 注意：[T] 类型要与服务端保持一致
 */
inline fun <reified T, R : MessageRequest> MessageResponse<R>.resolveResponse(): T {
    return receipt.sfsObject.toObject()
}

/**
 * 提取并解析泛型对象
 * 注意：[T] 类型要与服务端保持一致
 */
inline fun <reified T, M : AbstractMessage> ExtractMessageResponse<M>.resolveResponse(): T {
    return receipt.sfsObject.toObject()
}

/**
 * 提取并解析泛型对象
 * 注意：[T] 类型要与服务端保持一致
 */
inline fun <reified T> ReceiptMessage.resolveResponse(): T {
    return sfsObject.toObject()
}

/**
 * 提取并解析 [ReceiptMessage.ext] 的泛型对象
 * 注意：[T] 类型要与服务端保持一致
 * @param key 解析字段，为空时解析整个 ext
 */
inline fun <reified T, R : MessageRequest> MessageResponse<R>.resolveExt(key: String?): T? {
    return receipt.resolveExt<T>(key)
}

/**
 * 提取并解析 [ReceiptMessage.ext] 的泛型对象
 * 注意：[T] 类型要与服务端保持一致
 * @param key 解析字段，为空时解析整个 ext
 */
inline fun <reified T, M : AbstractMessage> ExtractMessageResponse<M>.resolveExt(key: String?): T? {
    return receipt.resolveExt<T>(key)
}

/**
 * 提取并解析 [ReceiptMessage.ext] 的泛型对象
 * 注意：[T] 类型要与服务端保持一致
 * @param key 解析字段，为空时解析整个 ext
 */
inline fun <reified T> ReceiptMessage.resolveExt(key: String?): T? {
    // Without ext there is nothing to parse, whatever the key.
    if (ext == null) {
        return null
    }
    if (key == null) {
        // With no key, the whole ext is parsed outside the try block, so a parse failure reaches
        // the caller instead of returning null.
        return JsonUtils.moshi.adapter(T::class.java).fromJson(ext)
    }
    // With a key, any parse failure is logged and swallowed, and the caller gets null.
    try {
        val json = JsonParser.parseString(ext)
        // Only a JSON object can be looked up by key; an array or primitive ext yields null.
        if (json is JsonObject) {
            val element = json.get(key)
            // A field holding explicit JSON null returns null instead of being handed to the
            // adapter.
            if (element !is JsonNull) {
                return JsonUtils.moshi.adapter(T::class.java).fromJson(element.toString())
            }
        }
    } catch (e: Throwable) {
        LogExt.logE(SfsRoomManager.TAG, "parse ext failure", e)
    }
    return null
}
