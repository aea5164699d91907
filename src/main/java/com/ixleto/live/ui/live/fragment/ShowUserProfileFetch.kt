/*
 * Once a user's profile response arrives, this fetches that user's action cards for the current
 * room and passes them, with the profile, on to ShowUserProfileCardSelect.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp

class ShowUserProfileFetch(private val fragment: LiveSpectatorFragment, private val userId: Long): Function1<InfoOtherResp, Unit> {
    override fun invoke(p1: InfoOtherResp) {
        // No card request is made without a live id.
        val roomId = fragment.mLiveInfo?.liveId ?: return
        fragment.viewModel.getOptCardList(roomId, userId, ShowUserProfileCardSelect(fragment, p1))
    }
}
