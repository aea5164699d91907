/*
 * Sends an acceptance of a cohost microphone request for liveId through the second live service
 * and returns its result.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostMicResponseRequest

private suspend fun cohostSiteAcceptMicrophone(liveId: Long) =
    NetworkServices.getLiveService2().acceptCohostMicrophone(LiveCohostMicResponseRequest(liveId))
