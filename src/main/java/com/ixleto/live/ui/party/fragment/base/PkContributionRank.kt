/*
 * Suspending call that fetches the party PK contribution rank for a live id from the live service.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.net.NetworkServices

internal suspend fun fetchPkContributionRank(liveId: Long) =
    NetworkServices.getLiveService2().getPartyPkContributionRank(liveId)
