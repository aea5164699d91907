/*
 * Passes the join condition request to updatePartyRoomJoinCondition on getLiveService2 and returns
 * its result.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.JoinConditionRequest

suspend fun LiveVideoViewModel.updateConditions(req: JoinConditionRequest) =
    NetworkServices.getLiveService2().updatePartyRoomJoinCondition(req)
