/*
 * Passes the user in resp to partyInviteSite with the room's liveId when selected is true,
 * otherwise to siteKick with the room's userId and roomId.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp

internal class SelectMoreCardCallback(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val resp: InfoOtherResp,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        if (selected) {
            // Each branch skips its call when liveRoomInfo or its id is null.
            val liveId = fragment.liveRoomInfo?.liveId ?: return
            fragment.viewModel
                .partyInviteSite(null, resp.userId, liveId)
        } else {
            val userId = fragment.liveRoomInfo?.userId ?: return
            fragment.viewModel
                .siteKick(resp.userId, userId, fragment.liveRoomInfo?.roomId)
        }
    }
}
