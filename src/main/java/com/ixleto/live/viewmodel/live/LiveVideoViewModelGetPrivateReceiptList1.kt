/*
 * Asks the live service for ticketed users; the call takes userId first, then type, the reverse of
 * the constructor.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

internal class LiveVideoViewModelGetPrivateReceiptList1(
    private val type: Int,
    private val userId: Long,
) {
    suspend fun load() = NetworkServices.getLiveService().getTicketedUsers(userId, type)
}
