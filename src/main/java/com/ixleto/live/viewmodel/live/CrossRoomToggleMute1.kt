/*
 * Asks liveService2 to toggle cross-room PK mute for the room; the request carries no target on or
 * off state.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.CrossRoomIdRequest

suspend fun LiveVideoViewModel.crossRoomToggleMute(roomId: Long) =
    NetworkServices.liveService2.toggleCrossRoomPkMute(CrossRoomIdRequest(roomId))
