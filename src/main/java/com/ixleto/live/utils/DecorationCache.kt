/*
 * Parses decoration url strings into decoration beans and keeps each result in one in-memory Guava
 * cache, keyed by the bean class's qualified name plus the raw string. Each method checks the
 * input, builds the key and hands a DecorationTask to cache.get as the loader, so a string is
 * parsed only when its key is missing, and any failure comes back as null.
 */
package com.ixleto.live.utils

import com.google.common.cache.CacheBuilder
import com.ixleto.live.resp.bean.decoration.UserDecorationAvatarFrameExtBean
import com.ixleto.live.resp.bean.decoration.UserDecorationChatBubbleExtBean
import com.ixleto.live.resp.bean.decoration.UserDecorationLiveCarExtBean
import com.ixleto.live.resp.bean.decoration.UserDecorationLiveEffectExtBean
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

object DecorationCache {

    /**
     * Holds at most 100 entries, each dropped 30 minutes after it was written; values are typed
     * Any because every bean type shares this one cache.
     */
    val cache = CacheBuilder.newBuilder()
        .maximumSize(100)
        .expireAfterWrite(30, TimeUnit.MINUTES)
        .build<String, Any>()

    fun parseChatBubble(json: String?): UserDecorationChatBubbleExtBean? {
        // Null or empty input returns null without touching the cache.
        if (json.isNullOrEmpty()) return null
        return runCatching {
            // The class-name prefix keeps one string apart under different bean types, e.g.
            // "com.ixleto.live.resp.bean.decoration.UserDecorationChatBubbleExtBean:a.png?width=90".
            val key = UserDecorationChatBubbleExtBean::class.qualifiedName + ":$json"
            // Guava's get(key, Callable) throws when the loader returns null or throws;
            // runCatching turns that into null, and since null is never stored, a bad string is
            // parsed again on every call.
            cache.get(key, DecorationTask(UserDecorationChatBubbleExtBean::class, json))
        }.getOrNull() as? UserDecorationChatBubbleExtBean
    }

    fun parseLiveEffect(json: String?): UserDecorationLiveEffectExtBean? {
        if (json.isNullOrEmpty()) return null
        return runCatching {
            val key = UserDecorationLiveEffectExtBean::class.qualifiedName + ":$json"
            // The live effect branch scales sizes before storing, so cached values are already
            // converted.
            cache.get(key, DecorationTask(UserDecorationLiveEffectExtBean::class, json))
        }.getOrNull() as? UserDecorationLiveEffectExtBean
    }

    fun parseLiveCar(json: String?): UserDecorationLiveCarExtBean? {
        if (json.isNullOrEmpty()) return null
        return runCatching {
            val key = UserDecorationLiveCarExtBean::class.qualifiedName + ":$json"
            // The layers JSON is decoded once per key; later calls reuse the cached bean.
            cache.get(key, DecorationTask(UserDecorationLiveCarExtBean::class, json))
        }.getOrNull() as? UserDecorationLiveCarExtBean
    }

    fun parseAvatarFrame(json: String?): UserDecorationAvatarFrameExtBean? {
        if (json.isNullOrEmpty()) return null
        return runCatching {
            val key = UserDecorationAvatarFrameExtBean::class.qualifiedName + ":$json"
            cache.get(key, DecorationTask(UserDecorationAvatarFrameExtBean::class, json))
        }.getOrNull() as? UserDecorationAvatarFrameExtBean
    }

    /**
     * The generic form of the parsers above, for any decoration bean class (same cache keys); a
     * class DecorationTask does not parse gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getUserDecoration(json: String?, clazz: KClass<T>): T? {
        if (json.isNullOrEmpty()) return null
        return runCatching {
            // Same key format as the typed parsers, so both paths share cache entries.
            val key = clazz.qualifiedName + ":$json"
            // For a class without a branch, the EmptyDecorationExtBean placeholder is still cached
            // under this key.
            cache.get(key, DecorationTask(clazz, json))
        }.getOrNull()?.takeIf { clazz.java.isInstance(it) } as T?
    }
}
