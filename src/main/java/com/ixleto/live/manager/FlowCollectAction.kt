/*
 * Passes progress to block until a value reaches 100 percent. takeWhile drops that final value, so
 * block never receives it, and since a state flow never completes, this is the only normal end.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.takeWhile

internal class FlowCollectAction(
    private val flow: MutableStateFlow<DownloadProgress>,
    private val block: suspend (DownloadProgress) -> Unit,
) {
    suspend fun execute() {
        flow.takeWhile { value -> DownloadProgressPredicate.test(value) }
            .collect(ProgressCollector(block))
    }
}
