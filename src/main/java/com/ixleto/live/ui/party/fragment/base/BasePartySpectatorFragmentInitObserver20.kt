/*
 * Casts an incoming value to a ResultState of PartyPkResultResp and passes it to parseState with
 * BasePartySpectatorFragmentInitObserver20_1 as the handler, which shows the PK settlement popup.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PartyPkResultResp

internal class BasePartySpectatorFragmentInitObserver20(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val resultState = value as ResultState<PartyPkResultResp>
        parseState(resultState, BasePartySpectatorFragmentInitObserver20_1(fragment))
        return
    }
}
