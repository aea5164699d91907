/*
 * Suspends while fetching the party room from the second live service; call it only from a
 * coroutine.
 */
package com.ixleto.live.utils

import com.ixleto.live.net.NetworkServices

suspend fun loadPartyRoom() =
    NetworkServices.getLiveService2().getPartyRoom()
