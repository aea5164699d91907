/*
 * Immutable download progress snapshot; flow() creates a MutableStateFlow seeded with zero,
 * unchunked progress.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.flow.MutableStateFlow

class DownloadProgress(val current: Long, val total: Long, val chunked: Boolean) {

    companion object {
        fun empty() = DownloadProgress(0L, 0L, false)

        fun flow() = MutableStateFlow(empty())
    }
}
