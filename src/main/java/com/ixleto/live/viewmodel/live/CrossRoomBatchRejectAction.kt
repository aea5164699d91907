/*
 * Calls batch rejection of cross-room invitations; it takes no argument, so the request always
 * carries id 0L.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.CrossRoomIdRequest

public suspend fun crossRoomBatchRejectAction(): Any =
    NetworkServices.getLiveService2().batchRejectCrossRoomInvitation(CrossRoomIdRequest(id = 0L))
