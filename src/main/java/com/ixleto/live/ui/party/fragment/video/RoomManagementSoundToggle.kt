/*
 * Boolean callback passing its on/off flag straight to the gift widget's setIsOpenSound.
 */
package com.ixleto.live.ui.party.fragment.video

class RoomManagementSoundToggle(private val fragment: PartyVideoSpectatorFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.mPartyBinding.widgetGift.setIsOpenSound(p1)
    }
}
