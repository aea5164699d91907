/*
 * Admits a download against a concurrency limit. With two or more downloads active, the request is
 * queued as a DownloadTask with its deferred and flow; otherwise it starts at once through
 * invokeDownloadFile.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

internal class DownloadFileRegisterAction(
    private val info: DownloadInfo,
    private val url: String,
    private val fileName: String,
    private val deferred: CompletableDeferred<Any?>,
    private val flow: MutableStateFlow<DownloadProgress>?,
) {
    fun execute() {
        val activeCount = DownloadManager.ReuseWatcher.activeCount.get()
        // Example: an activeCount of 2 queues the task, while an activeCount of 1 starts it.
        if (activeCount >= 2) {
            DownloadManager.ReuseWatcher.pendingQueue.add(DownloadTask(info, url, deferred, flow))
        } else {
            DownloadManager.invokeDownloadFile(deferred, info, fileName, url, flow)
        }
    }
}
