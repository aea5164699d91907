/*
 * Opens the magic lamp popup for the room's userId, with a gift handler that targets the current
 * seat. Without room info, nothing happens.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup

internal class PartyMagicLampLambda(private val fragment: PartySpectatorFragment) : () -> Unit {

    override fun invoke() {
        fragment.roomInfo?.let {
            MagicLampPopup.show(
                fragment,
                fragment.viewModel,
                it.userId,
                false,
                PartySeatGiftLambda(fragment)
            )
        }
    }
}
