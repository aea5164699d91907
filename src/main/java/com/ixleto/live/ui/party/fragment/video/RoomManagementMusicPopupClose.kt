package com.ixleto.live.ui.party.fragment.video

class RoomManagementMusicPopupClose(private val fragment: PartyVideoSpectatorFragment) : Function0<Unit> {
    override fun invoke() {
        // Reports music as stopped with no track when the music popup closes.
        fragment.onMusicChanged(false, null, false)
    }
}
