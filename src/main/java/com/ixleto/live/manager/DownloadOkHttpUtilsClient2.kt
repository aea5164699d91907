/*
 * Each invocation builds a new OkHttp client: 120-second call timeout, at most 16 concurrent
 * requests.
 */
package com.ixleto.live.manager

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.OkHttpClient

private val DownloadOkHttpUtilsClient = {
    OkHttpClient.Builder().apply {
        callTimeout(120, TimeUnit.SECONDS)
        dispatcher(Dispatcher().apply { maxRequests = 16 })
    }.build()
}
