package com.ixleto.live.net

import com.ixleto.live.net.service.LiveService

/**
 * The live-room service under the name the deep-link router uses; see [NetworkServices].
 */
object LiveApiServer {
    fun getService(): LiveService = NetworkServices.getLiveService2()
}
