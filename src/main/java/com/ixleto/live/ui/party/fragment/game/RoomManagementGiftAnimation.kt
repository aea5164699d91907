/*
 * Applies one gift-animation switch to both the gift widget and the magic lamp widget, so the two
 * stay in step.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class RoomManagementGiftAnimation(
    private val fragment: PartyGameSpectatorFragment
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        fragment.mPartyBinding.widgetGift.configure(isEnabled, true)
        fragment.mPartyBinding.widgetMagicLamp.setIsOpenGiftAnimation(isEnabled)
    }
}
