package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.dialog_fragment.MusicPopup

class RoomManagementMusicPopupOpen(private val fragment: PartyVideoSpectatorFragment) : Function0<Unit> {
    override fun invoke() {
        // Passes a close callback so dismissing the popup resets the music state.
        MusicPopup.show(fragment, RoomManagementMusicPopupClose(fragment))
    }
}
