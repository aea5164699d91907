package com.ixleto.live.common.util

import com.google.common.cache.CacheBuilder
import kotlinx.coroutines.sync.Mutex

/**
 * A cache plus a per-key mutex, both built by the same builder, so they share its eviction rules.
 */
class MutexCache(
    builder: () -> CacheBuilder<Any, Any>,
) {
    internal val cache = builder().build<Any, Any>()
    private val mutexes = builder().build<Any, Mutex>()

    suspend operator fun <K : Any, V : Any> get(
        loader: suspend (K) -> V,
        key: K
    ): V {
        // The unchecked cast assumes each key is always loaded with the same value type.
        return (cache.getIfPresent(key) as V?) ?: withLock(key) {
            val value = loader(key)
            cache.put(key, value)
            value
        }
    }

    /**
     * Like [get], but a loader result of null is handed back without being cached, so the next
     * call for the key loads again.
     */
    suspend fun <K : Any, V : Any> getOrLoad(loader: suspend (K) -> V?, key: K): V? {
        @Suppress("UNCHECKED_CAST")
        return (cache.getIfPresent(key) as V?) ?: withLock(key) {
            loader(key)?.also { cache.put(key, it) }
        }
    }

    /**
     * Calls with the same key are serialized. If a mutex is evicted while held, a new caller can
     * get a fresh one.
     */
    suspend fun <K : Any, R> withLock(key: K, owner: Any? = null, action: suspend () -> R): R {
        val mutex = mutexes.get(key) { Mutex() }
        val lockOwner = owner
        // Mutex.lock with an owner throws if that owner already holds the lock, so nested calls
        // that pass the same owner fail instead of deadlocking.
        mutex.lock(lockOwner)
        try {
            return action()
        } finally {
            mutex.unlock(lockOwner)
        }
    }
}
