/*
 * Asks the view model to send an inviting-seat notice for the current live room.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InvitingSeatNoticeSend(
    private val fragment: PartyGameSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        // While liveRoomInfo is null, nothing is sent.
        fragment.liveRoomInfo?.let { info ->
            fragment.viewModel().invitingSeatNotice(info.liveId)
        }
    }
}
