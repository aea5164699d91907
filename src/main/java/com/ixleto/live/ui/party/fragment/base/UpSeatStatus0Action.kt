package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.viewmodel.party.PartySpectatorModel

internal class UpSeatStatus0Action(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val isUp: Boolean,
    private val seatNo: Int?,
    private val status: Int?,
) : () -> Unit {
    /**
     * Differs from the status-1 action only by passing 0 as the fourth argument. loadedAnchorId
     * is read when invoked.
     */
    override fun invoke() {
        (fragment.viewModel as PartySpectatorModel)
            .liveSiteUp(
                fragment.loadedAnchorId,
                isUp,
                seatNo,
                0,
                status
            )
    }
}
