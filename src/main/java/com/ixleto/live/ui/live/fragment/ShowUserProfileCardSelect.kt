/*
 * Last step of the profile-card flow: it receives the action-card options fetched for a user. When
 * there are any, it shows the live room's select-more popup with the fragment, its view model, the
 * user's profile response, the live id and the live info's user id.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.bean.UserActionCardItemBean

class ShowUserProfileCardSelect(private val fragment: LiveSpectatorFragment,
                                private val resp: InfoOtherResp): Function1<List<UserActionCardItemBean>?, Unit> {
    override fun invoke(p1: List<UserActionCardItemBean>?) {
        // A null or empty option list shows no popup.
        if(p1.isNullOrEmpty()) return
        // The room and operator ids may be null at this point, and requireContext throws if the
        // fragment is no longer attached.
        fragment.let {GlobalPopupManager.showLiveSelectMoreCard(
            context = it.requireContext(),
            fragment = it,
            viewModel = it.viewModel,
            infoOtherResp = resp,
            roomId = it.mLiveInfo?.liveId,
            operatorId = it.mLiveInfo?.userId,
            options = p1
        )}
    }
}
