/*
 * Fetches a URL with the shared download client and suspends until the response callback completes
 * the deferred, then returns that value.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.CompletableDeferred
import okhttp3.Request

internal class DownloadSimpleAction(private val url: String) {
    suspend fun execute(): Any? {
        val deferred = CompletableDeferred<Any?>()
        val request = Request.Builder().url(url).build()
        DownloadHttpClient.client.value.newCall(request)
            .enqueue(DownloadResponseCallback(deferred, 0))
        return deferred.await()
    }
}
