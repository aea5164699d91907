/*
 * Asks the second live service to cancel the main cohost role of targetId in liveId.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostSetMainRequest

private suspend fun cancelMain(liveId: Long, targetId: Long) =
    NetworkServices.getLiveService2()
        .cancelCohostMain(
            LiveCohostSetMainRequest(liveId, targetId)
        )
