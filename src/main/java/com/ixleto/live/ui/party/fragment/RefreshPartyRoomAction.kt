/*
 * Asks the spectator view model to reload the party room. The `as` cast throws ClassCastException
 * if the fragment holds another model type.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

class RefreshPartyRoomAction(
    private val fragment: PartySpectatorFragment
) : Function0<Unit> {
    override fun invoke() {
        (fragment.mViewModel as PartySpectatorFragmentModel).getPartyRoom()
    }
}
