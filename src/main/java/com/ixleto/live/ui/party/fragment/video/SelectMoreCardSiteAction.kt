package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.InfoOtherResp

class SelectMoreCardSiteAction(private val fragment: PartyVideoSpectatorFragment, private val resp: InfoOtherResp) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // True invites the user onto a seat by live id; false kicks them from their seat using the
        // host's user id.
        if (p1) {
            fragment.mLiveInfo?.getLiveId()?.let {
                fragment.mViewModel.partyInviteSite(null, resp.getUserId(), it)
            }
        } else {
            fragment.mLiveInfo?.getUserId()?.let {
                fragment.mViewModel.siteKick(resp.getUserId(), it)
            }
        }
    }
}
