/*
 * Waits for the optional delay, then runs the request for the page after pageId and sends its
 * result to livesLiveData.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.request
import kotlinx.coroutines.delay

internal class LiveVideoViewModelGetLoadMore1(
    private val delayMillis: Long?,
    private val viewModel: LiveVideoViewModel,
    private val pageId: Long,
) {
    suspend fun load() {
        // A null delayMillis starts the request at once.
        delayMillis?.let { delay(it) }
        viewModel.request(LiveVideoViewModelGetLoadMore11(pageId)::load, viewModel.livesLiveData)
    }
}
