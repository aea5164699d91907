/*
 * Kicks the user shown on a more card out of the current room by calling kickUser with that user's
 * id, the live room and host ids, and the given type.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.viewmodel.party.PartyAnchorModel

internal class MoreCardKickAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val resp: InfoOtherResp
) : (Int) -> Unit {
    /**
     * The cast throws ClassCastException unless the fragment's view model is a PartyAnchorModel.
     */
    override fun invoke(type: Int) {
        (fragment.viewModel as PartyAnchorModel).kickUser(
            userId = resp.userId,
            roomId = fragment.mLiveInfo.roomId,
            hostId = fragment.mLiveInfo.userId,
            type = type
        )
    }
}
