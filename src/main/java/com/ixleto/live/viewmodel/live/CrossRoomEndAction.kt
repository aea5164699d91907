/*
 * Ends a cross-room PK with the given id through the live service and returns the response
 * untyped.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.CrossRoomIdRequest

public suspend fun crossRoomEndAction(requestId: Long): Any =
    NetworkServices.getLiveService2().endCrossRoomPk(CrossRoomIdRequest(id = requestId))
