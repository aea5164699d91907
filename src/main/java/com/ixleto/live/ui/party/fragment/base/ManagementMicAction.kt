/*
 * Applies a mic toggle: it records the publishing state globally, updates the seat view's mic, and
 * pauses media playback.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.utils.zego.media.MediaProxy

/**
 * 麦克风切换过程类: (Boolean) -> Unit
 * 行为: set isPublishing, SeatView.mic, MediaProxy.pause()
 */
internal class ManagementMicAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        LiveRoomState.isPublishing = it
        fragment.seatView.setMicEnabled(it)
        // The pause runs for both true and false values.
        MediaProxy.pause()
    }
}
