/*
 * Fetches from the home service by pageId, with a fixed first argument of 1.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

internal class LiveVideoViewModelGetLoadMore11(
    private val pageId: Long,
) {
    suspend fun load() = NetworkServices.getHomeService().getNextLiveUser(1, pageId)
}
