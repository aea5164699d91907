/*
 * Casts an incoming value to a ResultState of a Pair and passes it to parseState with
 * BasePartySpectatorFragmentInitObserver23_1 as the handler, which opens the red bag list popup.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class BasePartySpectatorFragmentInitObserver23(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val resultState = value as ResultState<Pair<*, *>>
        parseState(resultState, BasePartySpectatorFragmentInitObserver23_1(fragment))
        return
    }
}
