/*
 * Stateless loader that fetches the weekly star ranking from the game service.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

internal class LiveVideoViewModelGetWeeklyStarRank1 {
    suspend fun load() = NetworkServices.getGameService().getWeekStarRank()
}
