/*
 * No-argument callback passing the fragment's room id, the force flag and a nullable seat index to
 * liveSiteUpDefault.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class SpectatorUpSeatAction(private val fragment: PartyGameSpectatorFragment, private val forceUp:Boolean, private val seatIndex:Int?) : () -> Unit {
    /**
     * The fragment's viewModel must be a PartyAnchorFragmentModel, or this cast throws
     * ClassCastException.
     */
    override fun invoke() {
        (fragment.viewModel as PartyAnchorFragmentModel).liveSiteUpDefault(
            fragment.roomId,
            forceUp,
            seatIndex
        )

    }
}
