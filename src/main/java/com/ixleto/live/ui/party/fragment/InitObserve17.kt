/*
 * Routes a magic lamp lottery result: success shows the win reward popup through InitObserve17_1,
 * while InitObserve17_2 receives failures.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

class InitObserve17(private val fragment: PartyAnchorFragment) : (ResultState<PayerLampLotteryResp>) -> Unit {
    override fun invoke(state: ResultState<PayerLampLotteryResp>) {
        state.parseState(InitObserve17_1(fragment), InitObserve17_2())
    }
}
