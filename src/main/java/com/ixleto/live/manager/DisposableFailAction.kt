/*
 * Reports a failed download as finished, with the cancel flag set, and passes the error on to the
 * completion step.
 */
package com.ixleto.live.manager

internal class DisposableFailAction(
    private val tag: String,
    private val info: DownloadInfo,
    private val error: Throwable,
) {
    fun execute() {
        DownloadManager.ReuseWatcher.downloadComplete(tag = tag, info = info, isCancel = true, error = error)
    }
}
