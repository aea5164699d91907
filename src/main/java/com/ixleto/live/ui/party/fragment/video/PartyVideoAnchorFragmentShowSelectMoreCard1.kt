package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.viewmodel.party.PartyAnchorModel

//邀请上麦或踢下麦
class PartyVideoAnchorFragmentShowSelectMoreCard1(private val fragment: PartyVideoAnchorFragment, val resp:InfoOtherResp) : (Boolean) -> Unit {
    /**
     * true invites this user to a seat with no seat index given; false kicks them off their seat,
     * passing the room owner's user id.
     */
    override fun invoke(invite: Boolean) {
        // The cast to PartyAnchorModel throws if the fragment's view model is any other
        // type.
        if(invite){
            (fragment.viewModel as PartyAnchorModel).partyInviteSite(null,resp.userId,fragment.mLiveInfo.liveId)
        }else{
            (fragment.viewModel as PartyAnchorModel).siteKick(resp.userId,fragment.mLiveInfo.userId,fragment.mLiveInfo.roomId)
        }
    }
}
