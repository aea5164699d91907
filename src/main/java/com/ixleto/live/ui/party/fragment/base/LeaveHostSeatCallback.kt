/*
 * Asks the party anchor view model to take the user id from the room's live info off their seat.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.viewmodel.party.PartyAnchorModel

/** 下座回调：通过 [PartyAnchorModel] 请求下座。 */
class LeaveHostSeatCallback(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        val f = fragment
        (f.viewModel as PartyAnchorModel).liveSiteDown(f.mLiveInfo.userId)
    }
}
