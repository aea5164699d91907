/*
 * Restarts the video seat's streams with the new open state, and does nothing when the view is
 * null.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.widget.videoseat.PartyVideoSeatView

class VideoSeatMicAction(
    private val view: PartyVideoSeatView?,
) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        view?.videoSeatView?.restartStreams(open)
    }
}
