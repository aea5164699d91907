/*
 * Routes a magic lamp lottery result. Success goes to LiveSpectatorObserver_31_1 to show the
 * reward popup, and failure goes to the singleton LiveSpectatorObserver_31_2.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

internal class LiveSpectatorObserver_31(
    private val fragment: LiveSpectatorFragment,
) : (ResultState<PayerLampLotteryResp>) -> Unit {
    override fun invoke(resultState: ResultState<PayerLampLotteryResp>) {
        resultState.parseState(
            LiveSpectatorObserver_31_1(fragment),
            LiveSpectatorObserver_31_2,
        )
    }
}
