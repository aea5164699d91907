/*
 * Each suspending invoke fetches the co-host count for the room id given at construction.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

/** Co-host 房间消息计数 */
internal class CohostMessageCount(private val roomId: Long) {
    suspend operator fun invoke() = NetworkServices.getLiveService2().getCohostCount(roomId)
}
