/*
 * Opens the magic lamp popup for the live room's user, passing false and a callback that shows the
 * seat gift dialog; nothing happens while liveRoomInfo is null.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

class PartyGameSpectatorInitListener1_19(private val fragment: PartyGameSpectatorFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.liveRoomInfo?.let {
            MagicLampPopup.show(
                fragment,
                fragment.viewModel,
                it.userId,
                false,
                PartyGameSpectatorInitListener1_19_1_1(fragment))
        }
    }
}
