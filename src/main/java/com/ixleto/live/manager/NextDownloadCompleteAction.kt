/*
 * Finishes a queued task whose file already exists: it registers the task's deferred and flow as a
 * listener, then reports completion with the cancel flag set.
 */
package com.ixleto.live.manager

internal class NextDownloadCompleteAction(
    private val url: String,
    private val item: DownloadTask,
    private val info: DownloadInfo,
) {
    fun execute() {
        DownloadManager.ReuseWatcher.addListener(url, item.deferred, item.flow, null)
        DownloadManager.ReuseWatcher.downloadComplete(tag = url, info = info, isCancel = true)
    }
}
