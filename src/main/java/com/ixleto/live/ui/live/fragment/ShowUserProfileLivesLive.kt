/*
 * Asks the view model for the live session of the profile's user. It runs as the confirm action of
 * ShowUserProfileTips.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp

class ShowUserProfileLivesLive(private val fragment: LiveSpectatorFragment, private val resp: InfoOtherResp): Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.getLivesLive(resp.userId)
    }
}
