/*
 * Suspends while the second home service requests the live show message.
 */
package com.ixleto.live.utils

import com.ixleto.live.net.NetworkServices

suspend fun fetchSelectLive() =
    NetworkServices.getHomeService2().getLiveShowMessage()
