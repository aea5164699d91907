/*
 * Reports the download under the given tag as finished, with the cancel flag set.
 */
package com.ixleto.live.manager

internal class DisposableCancelAction(
    private val tag: String,
    private val info: DownloadInfo,
) {
    fun execute() {
        DownloadManager.ReuseWatcher.downloadComplete(tag = tag, info = info, isCancel = true)
    }
}
