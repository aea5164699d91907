package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.widget.videoseat.PartyVideoSeatView

/**
 * Switches the camera on the party's own video seat, if there is one.
 */
internal class VideoSeatSwitchCameraAction(
    private val seatView: PartyVideoSeatView?
) : () -> Unit {
    override fun invoke() {
        // Does nothing when there is no seat view or no own video seat.
        seatView?.videoSeatView?.switchCamera()
    }
}
