package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

/**
 * Extracted from [LiveVideoViewModel.launchConsumeUser].
 * Fetches the consuming users of the room.
 */
internal class ConsumeUserTask(
    private val roomId: Long
) {
    /**
     * Returns the raw service result; callers unwrap it.
     */
    suspend fun run() = NetworkServices.getLiveService2().getLiveConsumers(roomId)
}
