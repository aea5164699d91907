package com.ixleto.live.manager

internal object DownloadProgressPredicate {
    suspend fun test(value: DownloadProgress): Boolean {
        // Progress counts only while the percentage is under 100.
        return kotlin.jvm.internal.n_2.k(value.current, value.total) < 100.0
    }
}
