/*
 * Handles a publishing-state change: records it in the shared LiveRoomState, sets the seat view's
 * mic to match, and pauses media playback whether publishing starts or stops.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.utils.zego.media.MediaProxy

class PublishingStateAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (Boolean) -> Unit {
    override fun invoke(isPublishing: Boolean) {
        LiveRoomState.isPublishing = isPublishing
        fragment.seatView.setMicEnabled(isPublishing)
        MediaProxy.pause()
    }
}
