/*
 * Switches the camera on the video seat view, and does nothing when the view or its videoSeatView
 * is null.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.widget.videoseat.PartyVideoSeatView

/**
 * 切换摄像头过程类: () -> Unit
 * 行为: 委托给 VideoSeatView.switchCamera()
 */
internal class ManagementSwitchCameraAction(
    private val view: PartyVideoSeatView?
) : () -> Unit {
    override fun invoke() {
        view?.videoSeatView?.switchCamera()
    }
}
