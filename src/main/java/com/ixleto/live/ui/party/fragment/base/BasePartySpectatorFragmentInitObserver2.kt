/*
 * Casts an incoming value to a ResultState holding a list and passes it to parseState with
 * BasePartySpectatorFragmentInitObserver2_1 as the handler, which may show the game win popup.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class BasePartySpectatorFragmentInitObserver2(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val resultState = value as ResultState<List<*>>
        parseState(resultState, BasePartySpectatorFragmentInitObserver2_1(fragment))
        return
    }
}
