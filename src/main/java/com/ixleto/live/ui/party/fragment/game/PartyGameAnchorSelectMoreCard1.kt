/*
 * Binds one user's profile to a Boolean callback that changes that user's administrator status.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.InfoOtherResp

/** 用户卡片更多操作：设为或取消管理员。 */
internal class PartyGameAnchorSelectMoreCard1(
    private val fragment: PartyGameAnchorFragment,
    private val resp: InfoOtherResp
) : (Boolean) -> Unit {

    /**
     * When true, setAdministrator is called with null, the user's id and liveId; when false,
     * removeAdministrator is called with the user's id and the room info's userId.
     */
    override fun invoke(value: Boolean) {
        if (value) {
            fragment.viewModel.setAdministrator(null, resp.userId, fragment.mLiveInfo.liveId)
        } else {
            fragment.viewModel.removeAdministrator(resp.userId, fragment.mLiveInfo.userId)
        }
    }
}
