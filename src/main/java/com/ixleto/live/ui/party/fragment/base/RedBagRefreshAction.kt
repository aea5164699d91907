/*
 * Re-requests the room red bag count. It does nothing when mLiveInfo.roomId is null and expects
 * viewModel to be a PartyAnchorModel.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.viewmodel.party.PartyAnchorModel

internal class RedBagRefreshAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.mLiveInfo.roomId?.let {
            (fragment.viewModel as PartyAnchorModel).getRoomRedBagCount(it)
        }
    }
}
