/*
 * Loads earnings page `page` with the model's lastSyncTime and pageSize, the same values onRefresh
 * sends.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.net.NetworkServices

suspend fun onLoadMore(viewModel: PartyAnchorModel, page: Int): Any {
    return NetworkServices.getLiveService2().getPartyEarnings(
        viewModel.lastSyncTime,
        page,
        viewModel.pageSize
    )
}
