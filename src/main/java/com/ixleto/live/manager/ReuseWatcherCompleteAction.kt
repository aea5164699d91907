/*
 * Completes a waiter's deferred with the request info on success, or with null on error; a
 * deferred that is already completed is left unchanged.
 */
package com.ixleto.live.manager

internal class ReuseWatcherCompleteAction(
    private val error: Throwable?,
    private val owner: DownloadWaiter,
    private val request: DownloadInfo,
) {
    fun execute() {
        if (error != null) owner.deferred.complete(null) else owner.deferred.complete(request)
    }
}
