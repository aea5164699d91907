/*
 * Reports the download under the given tag as finished, with the cancel flag cleared.
 */
package com.ixleto.live.manager

internal class DisposableCompleteAction(
    private val tag: String,
    private val info: DownloadInfo,
) {
    fun execute() {
        DownloadManager.ReuseWatcher.downloadComplete(tag = tag, info = info, isCancel = false)
    }
}
