/*
 * Calls cohostSiteRejectMain with the current room's liveId on the fragment's LiveVideoViewModel,
 * and does nothing while mLiveInfo is null.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveVideoViewModel

class LiveSpectatorPublicMessage5(private val fragment: LiveSpectatorFragment) : () -> Unit {
    override fun invoke() {
        fragment.mLiveInfo?.let { room ->
            (fragment.viewModel as LiveVideoViewModel).cohostSiteRejectMain(room.liveId)
        }
    }
}
