/*
 * Passes a ResultState to parseState, which sends a success to PartySpectatorObserve3Success for
 * this fragment and a failure to PartySpectatorObserve3Error.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

class PartySpectatorObserve3(private val fragment: PartySpectatorFragment) : Function1<ResultState, Unit> {
    override fun invoke(t: ResultState) {
        parseState(t, PartySpectatorObserve3Success(fragment), PartySpectatorObserve3Error)
    }
}
