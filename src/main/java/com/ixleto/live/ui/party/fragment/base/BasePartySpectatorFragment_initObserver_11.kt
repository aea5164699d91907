package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class BasePartySpectatorFragment_initObserver_11(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (ResultState<List<*>>) -> Unit {
    override fun invoke(resultState: ResultState<List<*>>) {
        // Only the success path is handled, and failures fall to parseState's default handling.
        parseState(resultState, BasePartySpectatorFragment_initObserver_11_1(fragment))
    }
}
