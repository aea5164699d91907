/*
 * Fetches an RTC token from the live service and caches it, returning the cached value while it is
 * under 12 hours old by server time and no error code is passed. Refreshes run under a mutex, so
 * callers that queue behind one fetch reuse its result instead of fetching again.
 */
package com.ixleto.live.utils.zego.core

import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.withRetryNow
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.net.NetworkServices
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.TimeUnit

class ZegoTokenHandler {

    /**
     * Volatile so getCacheToken and the unlocked fast path in getToken see values written inside
     * the mutex.
     */
    @Volatile
    private var currentToken: String? = null
    private var lastTimestamp: Long? = null
    private val tokenMutex = Mutex()

    /**
     * Updates the token but not lastTimestamp, so this alone never enables getToken's fast path.
     */
    suspend fun checkToken() {
        NetworkServices.getLiveService2().getRtcToken().getSuccessResult()?.also {
            currentToken = it.token
        }
    }

    fun getCacheToken() = currentToken

    suspend fun getToken(zegoErrorCode: Int?): String {
        val result = currentToken

        // Example: fetched at server time T, a call at T + 11 h with a null code returns the
        // cache; at T + 12 h (43,200,000 ms) or with any code it goes to the lock.
        if (result != null
            && zegoErrorCode == null
            && lastTimestamp != null
            && CacheUtil.getCurrentServerTime() - lastTimestamp!! < TimeUnit.HOURS.toMillis(
                12
            )
        ) {
            return result
        }

        return tokenMutex.withLock {
            val ory = currentToken

            // Another caller already refreshed the token while we waited for the lock
            if (ory != null && ory != result) {
                return ory
            }

            // Cleared so getCacheToken reports no token while the fetch below is in progress.
            currentToken = null

            return@withLock withRetryNow {
                val token = NetworkServices.getLiveService2().getRtcToken().getSuccessResult()
                    ?: throw IllegalArgumentException()

                currentToken = token.token
                lastTimestamp = CacheUtil.getCurrentServerTime()

                token.token
            }
        }
    }

    /**
     * After this, the next getToken skips the cache and fetches under the lock.
     */
    fun releaseToken() {
        currentToken = null
    }


}
