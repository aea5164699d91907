/*
 * Passes a ResultState to parseState, which sends a success to PartySpectatorObserve4Success for
 * this fragment and a failure to PartySpectatorObserve4Error.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

class PartySpectatorObserve4(private val fragment: PartySpectatorFragment) : Function1<ResultState, Unit> {

    override fun invoke(t: ResultState) {
        parseState(t, PartySpectatorObserve4Success(fragment), PartySpectatorObserve4Error)
    }

}
