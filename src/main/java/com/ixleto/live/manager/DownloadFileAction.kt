/*
 * Starts a download of a URL into a named file and returns its progress flow, or null.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class DownloadFileAction(
    private val url: String,
    private val fileName: String,
    private val block: suspend (DownloadProgress) -> Unit,
) {
    suspend fun execute(scope: CoroutineScope): MutableStateFlow<DownloadProgress>? {
        val request = DownloadInfo(
            filePath = url,
            fileName = fileName
        )
        // downloadFile receives the flow builder as a lambda; a flow it builds launches a
        // collector in scope that forwards progress to block.
        return DownloadManager.downloadFile(request) {
            DownloadFileFlowBuilder(scope, block).execute()
        }
    }
}
