/*
 * Calls switchPartyPk for the user in resp, or nothing when the room's liveId is null.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp

internal class SelectMoreCardTypeAction(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val cardType: Int?,
    private val resp: InfoOtherResp,
) : () -> Unit {
    override fun invoke() {
        val liveId = fragment.liveRoomInfo?.liveId ?: return
        // cardType 1 sends 2L; anything else, null too, sends 1L.
        fragment.viewModel
            .switchPartyPk(liveId, (if (cardType != 1) 1L else 2L), resp.userId)
    }
}
