/*
 * Sends an acceptance of a cohost camera request for liveId through the second live service and
 * returns its result.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostCameraResponseRequest

private suspend fun cohostSiteAcceptCamera(liveId: Long) =
    NetworkServices.getLiveService2().acceptCohostCamera(LiveCohostCameraResponseRequest(liveId))
