/*
 * When a waiter's deferred finishes, removes that waiter from the tag's listener queue; if the
 * deferred was cancelled and no waiters remain, it disposes the download.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.CompletableDeferred

internal class InvokeDownloadFileCleanup(
    private val tag: String,
    private val deferred: CompletableDeferred<Any?>
) {
    fun execute() {
        val isCancel = deferred.isCancelled
        val listeners = DownloadManager.ReuseWatcher.listenerQueues[tag] ?: return
        val waiters = listeners.queue
        val iterator = waiters.iterator()
        while (iterator.hasNext()) {
            val e = iterator.next()
            // The match is by deferred equality, so every entry holding this deferred is removed.
            if (e.deferred == deferred) {
                iterator.remove()
            }
        }
        // Stop the shared download once the last cancelled waiter is gone
        if (isCancel && waiters.isEmpty()) {
            // Example: if one of two waiters cancels, one remains and the download continues; a
            // normally completed deferred never disposes it, even when the queue is empty.
            listeners.disposable?.dispose()
        }
    }
}
