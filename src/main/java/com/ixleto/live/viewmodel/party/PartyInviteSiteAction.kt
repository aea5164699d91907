/*
 * Sends a seat invitation for one user in a live room as a suspend call, handing the raw server
 * response back to the caller.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.BaseResponse
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.InviteSiteBean

internal class PartyInviteSiteAction(
    private val liveId: Long,
    private val userId: Long,
    private val type: Int?,
) :
    suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return NetworkServices.getLiveService2().createInviteSite(
            InviteSiteBean(
                site = type,
                liveId = liveId,
                userId = userId,
            )
        )
    }
}
