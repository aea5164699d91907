/*
 * Loads the first earnings page, index 0, with the model's lastSyncTime and pageSize.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.net.NetworkServices

suspend fun onRefresh(viewModel: PartyAnchorModel): Any {
    return NetworkServices.getLiveService2().getPartyEarnings(
        viewModel.lastSyncTime,
        0,
        viewModel.pageSize
    )
}
