/*
 * Starts a queued task's download now, passing the task's deferred and flow, with the resolved
 * file path in the file name position.
 */
package com.ixleto.live.manager

internal class NextDownloadRetryAction(
    private val item: DownloadTask,
    private val info: DownloadInfo,
    private val path: String,
    private val url: String,
) {
    fun execute() {
        DownloadManager.invokeDownloadFile(
            item.deferred,
            info,
            path,
            url,
            item.flow
        )
    }
}
