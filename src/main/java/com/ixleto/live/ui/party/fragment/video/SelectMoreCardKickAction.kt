/*
 * Callback asking the view model to kick resp's user, using the live info's user id and room id,
 * and sending nothing when that user id is null.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.InfoOtherResp

class SelectMoreCardKickAction(private val fragment: PartyVideoSpectatorFragment, private val resp: InfoOtherResp) : Function0<Unit> {
    override fun invoke() {
        fragment.mLiveInfo?.getUserId()?.let {
            fragment.mViewModel.kickUser(resp.getUserId(),
                it,
                fragment.mLiveInfo?.getRoomId()
            )
        }
    }
}
