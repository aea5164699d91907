/*
 * Shows the music popup for the fragment and gives it a callback that calls upSeat with false and
 * no place.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.dialog_fragment.MusicPopup
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class RoomManagementMusic(
    private val fragment: PartyGameSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        MusicPopup.show(fragment) {
            fragment.upSeat(false, null)
        }
    }
}
