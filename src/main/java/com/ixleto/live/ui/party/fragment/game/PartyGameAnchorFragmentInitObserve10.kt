/*
 * Observer of the game list request state. It gives parseState only a success handler,
 * PartyGameAnchorFragmentInitObserve10_1.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class PartyGameAnchorFragmentInitObserve10(
    val fragment: PartyGameAnchorFragment
) : (ResultState<List<*>>) -> Unit {
    override fun invoke(it: ResultState<List<*>>) {
        it.parseState(PartyGameAnchorFragmentInitObserve10_1(fragment))
    }
}
