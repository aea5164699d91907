package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.dialog_fragment.MusicPopup

class RoomManagementMusicPopupOpen(private val fragment: PartyVideoSpectatorFragment) : Function0<Unit> {
    override fun invoke() {
        // Passes the callback the popup runs when the user must take a seat to play music.
        MusicPopup.show(fragment, RoomManagementMusicPopupClose(fragment))
    }
}
