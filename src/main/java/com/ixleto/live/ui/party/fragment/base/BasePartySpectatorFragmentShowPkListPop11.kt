/*
 * Suspend helper that fetches the party PK contribution rank for the given id.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.net.NetworkServices

internal suspend fun loadPartyPkContribution(it: Long) =
    NetworkServices.getLiveService2().getPartyPkContributionRank(it)
