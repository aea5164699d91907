/*
 * Calls kickUser with the user in resp, the room's roomId and userId, and the chosen cardType.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp

internal class SelectMoreCardKickCallback(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val resp: InfoOtherResp,
) : (Int) -> Unit {
    override fun invoke(cardType: Int) {
        // No call is made if liveRoomInfo or its userId is null.
        val userId = fragment.liveRoomInfo?.userId ?: return
        fragment.viewModel
            .kickUser(
                resp.userId,
                fragment.liveRoomInfo?.roomId,
                userId,
                cardType
            )
    }
}
