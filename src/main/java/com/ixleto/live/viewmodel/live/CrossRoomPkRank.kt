/*
 * Each suspending invoke fetches cross-room PK contribution info for the room id given at
 * construction.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

/** 跨房 PK 贡献排行 */
internal class CrossRoomPkRank(private val roomId: Long) {
    suspend operator fun invoke() = NetworkServices.getLiveService2().getCrossRoomPkContributionInfo(roomId)
}
