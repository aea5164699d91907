/*
 * Handles the screenshot strategy result: on success it parses the ext JSON into a
 * ScreenshotStrategyVo, stores and saves it, then launches a screenshot only when the user's own
 * seat has videoStatus 1 and room info exists.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.NullReceiptMessage
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.utils.LiveRoomUtils

internal class InitObserve13(private val fragment: PartyVideoSpectatorFragment) : Function1<ResultState<NullReceiptMessage>, Unit> {
    override fun invoke(result: ResultState<NullReceiptMessage>) {
        result.parseState(
            onSuccess = {
                val ext = it.ext
                if (ext == null || ext.length == 0) {
                    return@parseState
                }
                fragment.screenshotStrategy = ErrorHandler2.fromJson(ScreenshotStrategyVo::class.java, ext)
                LiveRoomUtils.saveScreenshotStrategy(5, fragment.screenshotStrategy)
                val mSeat = fragment.binding.partySeat.meSeatBean
                if (mSeat == null) {
                    return@parseState
                }
                val status = mSeat.videoStatus
                if (status == null) {
                    return@parseState
                }
                if (status != 1) {
                    return@parseState
                }
                val liveRoomInfo = fragment.liveRoomInfo ?: return@parseState
                val screenshotStrategy = fragment.screenshotStrategy ?: return@parseState
                fragment.viewModel.launchScreenshot(5, liveRoomInfo.liveId, liveRoomInfo.startTime, screenshotStrategy)
            },
        )
    }
}
