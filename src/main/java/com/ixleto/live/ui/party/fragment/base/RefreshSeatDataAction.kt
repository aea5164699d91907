package com.ixleto.live.ui.party.fragment.base

/**
 * Bottom bar action: refreshes the seat data.
 */
internal class RefreshSeatDataAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : () -> Unit {
    /**
     * Holds only the fragment, so it reads the current seats at call time.
     */
    override fun invoke() {
        fragment.refreshSeatData()
    }
}
