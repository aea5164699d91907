/*
 * Sends a cross-room PK invitation through liveService2, with all three ids in one request; a null
 * room or anchor id is sent as it is.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.CrossRoomInviteRequest

suspend fun LiveVideoViewModel.inviteCrossRoomPk(roomId: Long?, userId: Long, anchorId: Long?) =
    NetworkServices.liveService2.inviteCrossRoomPk(CrossRoomInviteRequest(roomId, userId, anchorId))
