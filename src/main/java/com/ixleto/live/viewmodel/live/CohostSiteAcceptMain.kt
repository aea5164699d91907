/*
 * Sends an accept response to a set-main cohost request for liveId through the second live service
 * and returns its result.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostSetMainResponseRequest

private suspend fun cohostSiteAcceptMain(liveId: Long) =
    NetworkServices.getLiveService2().acceptCohostMain(LiveCohostSetMainResponseRequest(liveId))
