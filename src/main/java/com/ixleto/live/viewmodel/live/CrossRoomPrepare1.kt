/*
 * Asks liveService2 to prepare a cross-room PK for the given room id.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.CrossRoomIdRequest

suspend fun LiveVideoViewModel.crossRoomPrepare(roomId: Long) =
    NetworkServices.liveService2.prepareCrossRoomPk(CrossRoomIdRequest(roomId))
