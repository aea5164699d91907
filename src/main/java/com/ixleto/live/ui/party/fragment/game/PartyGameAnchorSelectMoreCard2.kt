/*
 * Binds one user's profile to a callback that kicks that user.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.InfoOtherResp

/** 用户卡片更多操作：踢出房间。 */
internal class PartyGameAnchorSelectMoreCard2(
    private val fragment: PartyGameAnchorFragment,
    private val resp: InfoOtherResp
) : () -> Unit {

    /**
     * Passes the captured user's id together with the room info's userId and roomId.
     */
    override fun invoke() {
        fragment.viewModel.kickUser(resp.userId, fragment.mLiveInfo.userId, fragment.mLiveInfo.roomId)
    }
}
