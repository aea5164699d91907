/*
 * Suspending fetch of administrator data from the live service; anchorId is sent as roomId.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun fetchAdministratorData(anchorId: String) = NetworkServices.getLiveService2()
    .getAdministrator(roomId = anchorId)
