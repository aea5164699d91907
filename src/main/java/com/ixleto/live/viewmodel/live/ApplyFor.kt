/*
 * Sends a cohost application for the given live id through the second live service and returns
 * that call's result.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostApplyRequest

private suspend fun applyFor(liveId: Long) = NetworkServices.getLiveService2().applyCohost(
    LiveCohostApplyRequest(liveId)
)
