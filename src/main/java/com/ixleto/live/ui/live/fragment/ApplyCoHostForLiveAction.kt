package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveVideoViewModel

/**
 * Requests co-hosting for the current live; does nothing until liveRoomInfo is loaded.
 */
internal class ApplyCoHostForLiveAction(
    private val fragment: LiveSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.liveRoomInfo?.let { room ->
            fragment.getViewModel<LiveVideoViewModel>().applyFor(room.liveId)
        }
    }
}
