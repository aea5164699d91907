/*
 * Makes the same home-service call as the lives load-more loader: a fixed first argument of 1,
 * then pageId.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

internal class LiveVideoViewModelGetSpecialLoadMore11(
    private val pageId: Long,
) {
    suspend fun load() = NetworkServices.getHomeService().getNextLiveUser(1, pageId)
}
