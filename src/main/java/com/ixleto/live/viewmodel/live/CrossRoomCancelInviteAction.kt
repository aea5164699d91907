/*
 * Cancels a cross-room PK invite through the live service and returns the response untyped; roomId
 * and inviteId are passed by position, so their order must match the request constructor.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.CrossRoomCancelInviteRequest

public suspend fun crossRoomCancelInviteAction(roomId: Long, inviteId: Long): Any =
    NetworkServices.getLiveService2().cancelCrossRoomPkInvite(CrossRoomCancelInviteRequest(roomId,
        inviteId))
