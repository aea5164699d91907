/*
 * Error callback for a download: it logs a warning whose text is built from the URL, then reports
 * the failure as a cancelled completion from the manager's scope.
 */
package com.ixleto.live.manager

import com.ixleto.live.common.util.LogExt

internal class DownloadFailedHandler(
    private val url: String,
    private val info: DownloadInfo,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        LogExt.warnLazy("--download", p1, DownloadFailedMessage(url))
        DownloadManager.launchInScope {
            DisposableFailAction(url, info, p1).execute()
        }
    }
}
