/*
 * Takes the current session user off the co-host seat of the loaded live by sending its live id
 * and the session user id.
 */
package com.ixleto.live.ui.live.fragment

import account.UserSession
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

/** 连麦座位：下麦 */
internal class CohostSiteDisconnectAction(
    private val fragment: LiveSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        // Without live info nothing is sent.
        val roomInfo = fragment.mLiveInfo ?: return
        fragment.viewModel
            .cohostSiteDisconnect(roomInfo.liveId, UserSession.getUserId2())
    }
}
