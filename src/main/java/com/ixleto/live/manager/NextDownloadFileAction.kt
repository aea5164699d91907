/*
 * Runs a task taken from the pending queue. If its file is already on disk, the task is finished
 * without a download; otherwise the download starts. Both paths run on the download dispatcher.
 */
package com.ixleto.live.manager

import com.ixleto.live.utils.file.FileUtils2
import kotlinx.coroutines.withContext

internal class NextDownloadFileAction(private val item: DownloadTask) {
    suspend fun execute() {
        val path = item.info.getFilePath()
        val url = item.url
        val info = item.info
        // The existence check runs on the caller's context, before the switch to the download
        // dispatcher.
        if (FileUtils2.isFileExists(path)) {
            withContext(DownloadManager.downloadDispatcher) {
                NextDownloadCompleteAction(url, item, info).execute()
            }
        } else {
            withContext(DownloadManager.downloadDispatcher) {
                NextDownloadRetryAction(item, info, path, url).execute()
            }
        }
    }
}
