/*
 * Passes only userId, with no room id, in a LiveCohostAcceptRequest to rejectCohost.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostAcceptRequest

private suspend fun cohostSiteReject(userId: Long) =
    NetworkServices.getLiveService2().rejectCohost(LiveCohostAcceptRequest(userId))
