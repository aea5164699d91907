/*
 * Wraps roomId and toUserId in a LiveCohostUserIdRequest and suspends on closeGuestCamera from
 * getLiveService2, returning that call's result.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostUserIdRequest

private suspend fun cohostSiteCloseGuestCamera(roomId: Long, toUserId: Long) =
    NetworkServices.getLiveService2().closeGuestCamera(
        LiveCohostUserIdRequest(
            roomId,
            toUserId
        )
    )
