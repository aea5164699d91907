package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.viewmodel.party.PartySpectatorModel

internal class UpSeatStatus1Action(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val isUp: Boolean,
    private val seatNo: Int?,
    private val status: Int?,
) : () -> Unit {
    /**
     * Differs from the status-0 action only by passing 1 as the fourth argument. loadedAnchorId
     * is read when invoked.
     */
    override fun invoke() {
        (fragment.viewModel as PartySpectatorModel)
            .liveSiteUp(
                fragment.loadedAnchorId,
                isUp,
                seatNo,
                1,
                status
            )
    }
}
