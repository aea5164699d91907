package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.popup.GlobalPopupManager

class ShowUserProfileCardSelect(private val fragment: LiveSpectatorFragment,
                                private val resp: InfoOtherResp): Function1<List<UserOptCardDTO>?, Unit> {
    override fun invoke(p1: List<UserOptCardDTO>?) {
        // An empty or null card list shows no popup at all.
        if(p1.isNullOrEmpty()) return
        // Live id and landlord id may be null if the room info is gone by the time cards arrive.
        fragment.let {GlobalPopupManager.showLiveSelectMoreCardDefault(
            context = it.requireContext(),
            owner = it,
            viewModel = it.viewModel,
            resp = resp,
            liveId = it.liveRoomInfo?.liveId,
            landlordUserId = it.liveRoomInfo?.userId,
            selectCards = p1
        )}
    }
}
