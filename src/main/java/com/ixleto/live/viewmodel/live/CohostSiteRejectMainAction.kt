/*
 * Rejects a cohost main-seat request through the live service, sending requestId in the liveId
 * field and returning the response untyped.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostSetMainResponseRequest

public suspend fun cohostSiteRejectMainAction(requestId: Long): Any =
    NetworkServices.getLiveService2().rejectCohostMain(LiveCohostSetMainResponseRequest(liveId = requestId))
