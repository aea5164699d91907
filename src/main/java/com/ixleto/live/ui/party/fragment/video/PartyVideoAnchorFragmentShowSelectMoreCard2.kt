/*
 * Zero-argument callback that asks the fragment's view model to kick a user out of the room,
 * passing the target's userId with the live info's userId and roomId.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

//踢出房间
class PartyVideoAnchorFragmentShowSelectMoreCard2(private val fragment: PartyVideoAnchorFragment, private val resp:InfoOtherResp) : Function0<Unit> {
    override fun invoke() {
        (fragment.viewModel as PartyAnchorFragmentModel).kickUser(
            resp.userId,
            fragment.mLiveInfo.userId,
            fragment.mLiveInfo.roomId,
        )
    }
}
