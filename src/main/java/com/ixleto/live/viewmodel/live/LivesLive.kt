/*
 * Each suspending invoke looks up users on the home service, wrapping the one user id in a
 * UserIdsBean.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UserIdsBean

/** 按用户 id 拉取直播信息 */
internal class LivesLive(private val userId: Long) {
    suspend operator fun invoke() = NetworkServices.getHomeService2().getUsersByIds(UserIdsBean(userId))
}
