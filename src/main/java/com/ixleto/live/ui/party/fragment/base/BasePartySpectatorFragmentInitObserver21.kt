/*
 * Casts an incoming value to a ResultState of LuckyWheelCheckResp and passes it to parseState with
 * BasePartySpectatorFragmentInitObserver21_1 as the handler, which updates the shared lucky wheel
 * state.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LuckyWheelCheckResp

internal class BasePartySpectatorFragmentInitObserver21(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val resultState = value as ResultState<LuckyWheelCheckResp>
        parseState(resultState, BasePartySpectatorFragmentInitObserver21_1(fragment))
        return
    }
}
