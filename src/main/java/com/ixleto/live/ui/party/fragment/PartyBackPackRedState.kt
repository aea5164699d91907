/*
 * Passes a ResultState<Boolean> to parseState with PartyBackPackRedLambda as its handler, so the
 * badge code receives a plain Boolean rather than the state.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class PartyBackPackRedState(private val fragment: PartySpectatorFragment) :
    (ResultState<Boolean>) -> Unit {

    override fun invoke(it: ResultState<Boolean>) {
        it.parseState(PartyBackPackRedLambda(fragment))
    }
}
