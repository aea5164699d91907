/*
 * Suspends to fetch match messages from the home service, returned untyped.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun getMatchMessage(): Any? {
    return NetworkServices.getHomeService2().getMatchMessage()
}
