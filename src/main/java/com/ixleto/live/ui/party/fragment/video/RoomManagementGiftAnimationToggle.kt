/*
 * Boolean callback that applies one on/off flag to both the gift widget and the magic lamp widget
 * of the spectator fragment's party binding, keeping the two in step.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment

class RoomManagementGiftAnimationToggle(private val fragment: PartyVideoSpectatorFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.mPartyBinding.widgetGift.configure(p1, true)
        fragment.mPartyBinding.widgetMagicLamp.setIsOpenGiftAnimation(p1)
    }
}
