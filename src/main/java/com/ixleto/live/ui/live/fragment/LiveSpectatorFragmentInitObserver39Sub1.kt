/*
 * Picks a screenshot strategy from the response and, if one is returned and live info is present,
 * launches a screenshot with the room's live id and start time.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.utils.LiveRoomUtils
import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver39Sub1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ScreenshotStrategyVo) -> Unit {
    override fun invoke(it: ScreenshotStrategyVo) {
        //截屏
        val strategySet = LiveRoomUtils.strategySet
        // The same constant 6 goes to pickScreenshotStrategy and to launchScreenshot, so the two
        // calls must change together.
        val screenshotStrategyVo = LiveRoomUtils.pickScreenshotStrategy(
            6,
            it
        )
        // A null pick means no screenshot is launched.
        screenshotStrategyVo?.let {
            fragment.mLiveInfo?.apply {
                fragment.viewModel.launchScreenshot(
                    6,
                    liveId,
                    startTime,
                    screenshotStrategyVo
                )
            }
        }
    }
}
