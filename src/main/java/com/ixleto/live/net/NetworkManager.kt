package com.ixleto.live.net

import com.ixleto.live.net.service.UserService

/**
 * The user service under the name UserStateManager uses; see [NetworkServices].
 */
object NetworkManager {
    fun getUserApi(): UserService = NetworkServices.getUserService2()
}
