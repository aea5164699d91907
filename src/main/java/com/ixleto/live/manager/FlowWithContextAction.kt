/*
 * Runs the progress collection on the main dispatcher, so block is called on the main thread. It
 * suspends until collection stops at 100 percent or is cancelled.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

internal class FlowWithContextAction(
    private val flow: MutableStateFlow<DownloadProgress>,
    private val block: suspend (DownloadProgress) -> Unit
) {
    suspend fun execute() {
        withContext(Dispatchers.Main) {
            FlowCollectAction(flow, block).execute()
        }
    }
}
