/*
 * Downloads into the directory from getPagDir, using the URL as the file name, and returns the
 * progress flow from downloadFile, or null.
 */
package com.ixleto.live.manager

import com.ixleto.live.utils.file.FileUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class DownloadPagFileAction(
    private val url: String,
    private val block: suspend (DownloadProgress) -> Unit,
) {
    suspend fun execute(scope: CoroutineScope): MutableStateFlow<DownloadProgress>? {
        val pagDir = FileUtils2.getPagDir()
        return DownloadManager.downloadFile(
            DownloadInfo(
                filePath = pagDir,
                fileName = url,
            )
        ) {
            // Only the flow's collector runs in the caller's scope, and it forwards progress to
            // block.
            DownloadPagFileFlowBuilder(scope, block).execute()
        }
    }
}
