/*
 * Works like the lives load-more loader, but sends its result to loadMoreLiveData: it waits for
 * the optional delay, then requests the page after pageId.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.request
import kotlinx.coroutines.delay

internal class LiveVideoViewModelGetSpecialLoadMore1(
    private val delayMillis: Long?,
    private val viewModel: LiveVideoViewModel,
    private val pageId: Long,
) {
    suspend fun load() {
        // With a null delayMillis the request runs at once.
        delayMillis?.let { delay(it) }
        viewModel.request(LiveVideoViewModelGetSpecialLoadMore11(pageId)::load, viewModel.loadMoreLiveData)
    }
}
