/*
 * Asks liveService2 to reject a cross-room invitation, sending only the room id.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.CrossRoomIdRequest

suspend fun LiveVideoViewModel.crossRoomReject(roomId: Long) =
    NetworkServices.liveService2.rejectCrossRoomInvitation(CrossRoomIdRequest(roomId))
