/*
 * Builds an OkHttp client with a five-second connect timeout that retries on connection failure;
 * all other settings keep OkHttp defaults.
 */
package com.ixleto.live.manager

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal object OkHttpClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }
}
