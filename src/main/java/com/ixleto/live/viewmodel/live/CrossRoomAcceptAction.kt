/*
 * Accepts a cross-room invitation through the live service, with the given id, and returns the
 * response untyped.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.CrossRoomIdRequest

public suspend fun crossRoomAcceptAction(requestId: Long): Any =
    NetworkServices.getLiveService2().acceptCrossRoomInvitation(CrossRoomIdRequest(id = requestId))
