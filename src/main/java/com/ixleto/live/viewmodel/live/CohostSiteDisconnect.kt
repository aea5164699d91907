/*
 * Wraps roomId and userId in a LiveCohostUserIdRequest, suspends on disconnectCohost from
 * getLiveService2, and returns its result.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostUserIdRequest

private suspend fun cohostSiteDisconnect(roomId: Long, userId: Long) =
    NetworkServices.getLiveService2().disconnectCohost(
        LiveCohostUserIdRequest(
            roomId,
            userId
        )
    )
