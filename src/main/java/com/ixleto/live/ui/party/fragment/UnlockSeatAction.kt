/*
 * Callback tied to one seat index. It calls siteLock with false for that seat and passes the
 * current user id.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

internal class UnlockSeatAction(
    private val fragment: PartyAnchorFragment,
    private val seatIndex: Int,
) : () -> Unit {
    override fun invoke() {
        (fragment.viewModel as PartyAnchorFragmentModel).siteLock(seatIndex, false, fragment.mLiveInfo.userId)
    }
}
