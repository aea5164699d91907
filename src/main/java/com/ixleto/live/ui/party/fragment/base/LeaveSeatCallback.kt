/*
 * Asks the party anchor view model to take the user id from the live info off their seat;
 * UserSeatClickAction passes it to the team PK leave popup.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.viewmodel.party.PartyAnchorModel

/** 下座回调：通过 [PartyAnchorModel] 请求下座。 */
class LeaveSeatCallback(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        val f = fragment
        (f.viewModel as PartyAnchorModel).liveSiteDown(f.mLiveInfo.userId)
    }
}
