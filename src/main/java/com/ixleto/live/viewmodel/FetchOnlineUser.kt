/*
 * Suspending fetch of a live room's online users; roomId is sent as liveId.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun fetchOnlineUser(roomId: Long) = NetworkServices.getLiveService2()
    .getLiveOnlineUser(liveId = roomId)
