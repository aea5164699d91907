/*
 * Rejects a cohost microphone request through the live service, sending requestId in the liveId
 * field and returning the response untyped.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostMicResponseRequest

public suspend fun cohostSiteRejectMicrophoneAction(requestId: Long): Any =
    NetworkServices.getLiveService2().rejectCohostMicrophone(LiveCohostMicResponseRequest(liveId = requestId))
