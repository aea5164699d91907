/*
 * Builds the progress flow on the caller's context when a builder is given, then registers the
 * download on the manager's download dispatcher, which either starts it or queues it.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

internal class DownloadFileLaunchAction(
    private val block: (suspend () -> MutableStateFlow<DownloadProgress>)?,
    private val info: DownloadInfo,
    private val url: String,
    private val fileName: String,
) {
    suspend fun execute(deferred: CompletableDeferred<Any?>) {
        // With a null builder the flow stays null, so the waiter gets no progress updates.
        val flow = block?.invoke()
        withContext(DownloadManager.downloadDispatcher) {
            DownloadFileRegisterAction(info, url, fileName, deferred, flow).execute()
        }
    }
}
