package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import utils.ViewListUtils

/** 拉取用户信息 */
internal class InfoUserData(
    private val roomId: Long,
    private val userId: Long,
) {
    /**
     * Both ids go to ViewListUtils, which does the lookup with the user service.
     */
    suspend operator fun invoke() = ViewListUtils.requestUserInfo(NetworkServices.getUserService2(), roomId, userId)
}
