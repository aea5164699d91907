/*
 * Casts an incoming value to a ResultState of UserBackpackBarrageNumberResp and passes it to
 * parseState with BasePartySpectatorFragmentInitObserver17_1 as the handler, which puts the
 * response on the fragment's edit view.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp

internal class BasePartySpectatorFragmentInitObserver17(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val resultState = value as ResultState<UserBackpackBarrageNumberResp>
        parseState(resultState, BasePartySpectatorFragmentInitObserver17_1(fragment))
        return
    }
}
