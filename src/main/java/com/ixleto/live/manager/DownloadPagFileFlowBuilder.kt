/*
 * Creates a progress flow that starts at an empty value, and launches a coroutine in the given
 * scope that forwards its updates to block on the main thread.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class DownloadPagFileFlowBuilder(
    private val scope: CoroutineScope,
    private val block: suspend (DownloadProgress) -> Unit,
) {
    fun execute(): MutableStateFlow<DownloadProgress> {
        val flow = MutableStateFlow(DownloadProgress.empty())
        scope.launch {
            FlowWithContextAction(flow, block).execute()
        }
        // The flow is returned at once, while collection goes on in the launched coroutine.
        return flow
    }
}
