package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveVideoViewModel

/**
 * Requests co-hosting for the current live; does nothing until mLiveInfo is loaded.
 */
internal class ApplyCoHostForLiveAction(
    private val fragment: LiveSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mLiveInfo?.let { room ->
            fragment.viewModel.applyFor(room.liveId)
        }
    }
}
