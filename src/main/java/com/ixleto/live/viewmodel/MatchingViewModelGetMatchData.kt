/*
 * Suspends to fetch one page of match animation data, returned untyped.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun getMatchData(page: Int): Any? {
    return NetworkServices.getHomeService2().getMatchAnimationPage(page)
}
