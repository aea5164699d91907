/*
 * Emits one progress update to a waiter's flow, copying a, b and c into current, total and
 * chunked; a waiter without a flow is skipped.
 */
package com.ixleto.live.manager

internal class ReuseWatcherProgressAction(
    private val owner: DownloadWaiter,
    private val b: rb.a_2,
) {
    suspend fun execute() {
        owner.flow?.emit(
            DownloadProgress(
                current = b.a,
                total = b.b,
                chunked = b.c
            )
        )
    }
}
