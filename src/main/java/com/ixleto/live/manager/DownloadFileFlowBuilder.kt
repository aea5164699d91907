package com.ixleto.live.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class DownloadFileFlowBuilder(
    private val scope: CoroutineScope,
    private val block: suspend (DownloadProgress) -> Unit,
) {
    /**
     * The flow starts at an empty progress value and is returned before collection begins.
     */
    fun execute(): MutableStateFlow<DownloadProgress> {
        // Progress flow that forwards its values to the callback on the main thread
        val flow = MutableStateFlow<DownloadProgress>(DownloadProgress.empty())
        // Collection runs in the caller's scope, so it stops when that scope is cancelled.
        scope.launch {
            FlowWithContextAction(flow, block).execute()
        }
        return flow
    }
}
