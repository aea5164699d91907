/*
 * Forwards a sound on or off flag to the gift widget, reached through the fragment's binding.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class RoomManagementSound(
    private val fragment: PartyGameSpectatorFragment
) : (Boolean) -> Unit {
    override fun invoke(isOpenSound: Boolean) {
        fragment.binding().widgetGift.setIsOpenSound(isOpenSound)
    }
}
