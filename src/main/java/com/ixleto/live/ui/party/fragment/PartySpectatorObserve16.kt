/*
 * Passes a ResultState to parseState, which sends a success to PartySpectatorObserve16Success for
 * this fragment and a failure to PartySpectatorObserve16Error.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

class PartySpectatorObserve16(private val fragment: PartySpectatorFragment) : Function1<ResultState, Unit> {

    override fun invoke(resultState: ResultState) {
        parseState(resultState, PartySpectatorObserve16Success(fragment), PartySpectatorObserve16Error)
    }
}
