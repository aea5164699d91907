/*
 * Each suspending invoke fetches the cross-room battle result for the room id given at
 * construction.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

/** 跨房 PK 对战结果 */
internal class CrossRoomPkResult(private val roomId: Long) {
    suspend operator fun invoke() = NetworkServices.getLiveService2().getCrossRoomBattleResult(roomId)
}
