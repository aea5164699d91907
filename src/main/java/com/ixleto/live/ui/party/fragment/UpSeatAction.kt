/*
 * Callback that passes the fragment's live id, lock flag and nullable seat index to the view
 * model's liveSiteUpDefault.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

private class UpSeatAction(
    private val fragment: PartySpectatorFragment,
    private val locked: Boolean,
    private val seatIndex: Int?
) : Function0<Unit> {

    /**
     * The cast throws if the fragment's view model is not a PartyAnchorFragmentModel.
     */
    override fun invoke() {
        (fragment.viewModel as PartyAnchorFragmentModel).liveSiteUpDefault(fragment.liveId, locked, seatIndex)
    }
}
