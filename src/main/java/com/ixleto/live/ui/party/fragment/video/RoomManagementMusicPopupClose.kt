package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment

class RoomManagementMusicPopupClose(private val fragment: PartyVideoSpectatorFragment) : Function0<Unit> {
    override fun invoke() {
        // The music popup's go-sit-down callback (a track needs a seat): asks for a seat, as ManagementMusicAction does.
        fragment.upSeat(false, null)
    }
}
