/*
 * Passes a ResultState to parseState so that a success reaches PartySpectatorObserve2Success; no
 * error callback is given here.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

class PartySpectatorObserve2(private val fragment: PartySpectatorFragment) : Function1<ResultState, Unit> {

    override fun invoke(resultState: ResultState) {
        parseState(resultState, PartySpectatorObserve2Success(fragment))
    }

}
