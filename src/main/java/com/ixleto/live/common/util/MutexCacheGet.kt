/*
 * Returns the cached value for key; otherwise it runs loader and caches the result unless that
 * result is null.
 */
package com.ixleto.live.common.util

suspend fun MutexCache.getOrLoadCached(key: Any?, loader: suspend (Any?) -> Any?): Any? {
    val cached = this.cache.getIfPresent(key)
    if (cached == null) {
        val result = loader(key)
        val stored : Any? = result?.also { this.cache.put(key, it) }
        return stored
    }
    return cached
}
