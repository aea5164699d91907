/*
 * Sends a cohost accept request for liveId through the second live service and returns its result.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostAcceptRequest

private suspend fun cohostSiteAccept(liveId: Long) = NetworkServices.getLiveService2().acceptCohost(
    LiveCohostAcceptRequest(liveId)
)
