/*
 * Passes a successful screenshot-strategy response to Observer39Sub1, which may launch a
 * screenshot for the current room; no onError handler is given to parseState.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver39(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ResultState<ScreenshotStrategyVo>) -> Unit {
    override fun invoke(it: ResultState<ScreenshotStrategyVo>) {
        it.parseState(
            onSuccess = LiveSpectatorFragmentInitObserver39Sub1(fragment)
        )
    }
}
