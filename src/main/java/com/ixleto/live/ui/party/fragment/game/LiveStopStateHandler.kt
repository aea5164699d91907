/*
 * Handles the result of ending the live session. parseState runs first, so any successful receipt
 * is stored on the fragment before the branch below reads it. The handler then either leaves at
 * once or only records that the live has ended. Leaving opens the voice end screen with the stored
 * receipt and then notifies liveStopListener.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.utils.route.RouteBuilder

/**
 * 结束直播
 */
internal class LiveStopStateHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<ResultState<LiveStopReceiptResp>, Unit> {
    override fun invoke(it: ResultState<LiveStopReceiptResp>) {
        // 接口回调
        it.parseState(LiveStopReceiptHandler(fragment))
        // Leaves at once only when no game is showing and none is playing. Otherwise the fragment
        // is just flagged with liveEnded and no screen is opened.
        if (!GameUtils.isGameShowing && !fragment.isGamePlaying) {
            // Navigation is skipped when liveStopReceipt is null, but the listener below still
            // runs.
            fragment.liveStopReceipt?.apply {
                val builder = RouteBuilder.builder("/live/VoiceEndActivity")
                builder.putExtra("data", this)
                builder.putInt(5, "liveType")
                builder.context = fragment.requireActivity()
                builder.navigation(null)
            }
            fragment.liveStopListener?.apply {
                onLiveStop()
            }
        } else {
            fragment.liveEnded = true
        }
    }
}
