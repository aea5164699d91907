/*
 * Fetches cohost settings for roomId from the live service, passing the id unchanged.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

internal class LiveVideoViewModelGetSettingData1(
    private val roomId: Long,
) {
    suspend fun load() = NetworkServices.getLiveService().getCohostSettings(roomId)
}
