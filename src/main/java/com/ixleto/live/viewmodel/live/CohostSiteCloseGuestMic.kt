/*
 * Wraps roomId and toUserId in a LiveCohostUserIdRequest, suspends on closeGuestMic from
 * getLiveService2, and returns its result.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostUserIdRequest

private suspend fun cohostSiteCloseGuestMic(roomId: Long, toUserId: Long) =
    NetworkServices.getLiveService2().closeGuestMic(
        LiveCohostUserIdRequest(
            roomId,
            toUserId
        )
    )
