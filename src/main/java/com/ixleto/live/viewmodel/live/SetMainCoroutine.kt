package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.LiveCohostSetMainRequest

/**
 * The chosen user is sent as userId, and the response is returned without checks.
 */
suspend fun setMainCoroutine(roomId: Long, currentUserId: Long): Any? =
    NetworkServices.getLiveService2()
        .setCohostMain(LiveCohostSetMainRequest(roomId, currentUserId))
