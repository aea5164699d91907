package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.viewmodel.party.PartyAnchorModel

class CloseRoomAction(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    /**
     * Closes the room identified by liveId (the live is stopped).
     */
    override fun invoke() {
        val f = fragment
        (f.viewModel as PartyAnchorModel).stopLive(f.mLiveInfo.liveId, false)
    }
}
