/*
 * Casts an incoming value to a ResultState of LuckyWheelInfoResp and passes it to parseState with
 * BasePartySpectatorFragmentInitObserver22_1 as the handler, which applies the wheel info.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LuckyWheelInfoResp

internal class BasePartySpectatorFragmentInitObserver22(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val resultState = value as ResultState<LuckyWheelInfoResp>
        parseState(resultState, BasePartySpectatorFragmentInitObserver22_1(fragment))
        return
    }
}
