package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

/** 拉取用户信息 */
internal class InfoUserData(
    private val infoFlags: Long,
    private val userId: Long,
) {
    /**
     * The user's info with the info types of [infoFlags] (the request of
     * [LiveVideoViewModel.getInfoUserData]).
     */
    suspend operator fun invoke() = NetworkServices.getUserService2().getOtherUserInfo(userId, infoFlags, null)
}
