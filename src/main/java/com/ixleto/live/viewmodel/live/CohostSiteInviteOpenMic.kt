/*
 * Wraps roomId and toUserId in a LiveCohostUserIdRequest, suspends on inviteOpenMic, and returns
 * its result.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostUserIdRequest

private suspend fun cohostSiteInviteOpenMic(roomId: Long, toUserId: Long) =
    NetworkServices.getLiveService2().inviteOpenMic(
        LiveCohostUserIdRequest(roomId, toUserId)
    )
