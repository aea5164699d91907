/*
 * Observer for the magic lamp lottery result. parseState sends a success to a callback that shows
 * the win reward popup, and sends an AppException to a handler that does nothing, so a failed
 * request shows no message.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

internal class BasePartySpectatorFragment_initObserver_15(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (ResultState<PayerLampLotteryResp>) -> Unit {
    override fun invoke(resultState: ResultState<PayerLampLotteryResp>) {
        parseState(
            resultState,
            BasePartySpectatorFragment_initObserver_15_1(fragment),
            BasePartySpectatorFragment_initObserver_15_2,
        )
    }
}
