/*
 * Asks the live service for user action cards, passing minId and maxId unchanged and in that
 * order.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

internal class LiveVideoViewModelGetOptCardList1(
    private val minId: Long,
    private val maxId: Long,
) {
    suspend fun load() = NetworkServices.getLiveService().getUserActionCards(minId, maxId)
}
