/*
 * Passes the toggle value to the video seat's restartStreams, and does nothing when the view or
 * its videoSeatView is null.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.widget.videoseat.PartyVideoSeatView

/**
 * 重启流过程类: (Boolean) -> Unit
 * 行为: 委托给 VideoSeatView.restartStreams(it)
 */
internal class ManagementRestartStreamsAction(
    private val view: PartyVideoSeatView?
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        view?.videoSeatView?.restartStreams(it)
    }
}
