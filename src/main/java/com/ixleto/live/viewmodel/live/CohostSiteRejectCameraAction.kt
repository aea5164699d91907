/*
 * Rejects a cohost camera request through the live service, sending requestId in the liveId field
 * and returning the response untyped.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostCameraResponseRequest

public suspend fun cohostSiteRejectCameraAction(requestId: Long): Any =
    NetworkServices.getLiveService2().rejectCohostCamera(LiveCohostCameraResponseRequest(liveId = requestId))
