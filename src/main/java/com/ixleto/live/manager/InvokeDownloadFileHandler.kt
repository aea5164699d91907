/*
 * Completion handler for a waiter's deferred: it ignores the cause and runs the cleanup in the
 * manager's scope, where cancellation is checked.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.CompletableDeferred

internal class InvokeDownloadFileHandler(
    private val tag: String,
    private val deferred: CompletableDeferred<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        DownloadManager.launchInScope {
            InvokeDownloadFileCleanup(tag, deferred).execute()
        }
    }
}
