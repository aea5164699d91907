/*
 * Observer for a result holding a list of ids; hands it to parseState with a callback that stores
 * the list on the fragment and refreshes it.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

class PartyGameSpectatorInitObserve10(private val fragment: PartyGameSpectatorFragment) :
    Function1<ResultState<List<Long>>, Unit> {
    override fun invoke(it: ResultState<List<Long>>) {
        it.parseState(PartyGameSpectatorInitObserve10_1(fragment))
    }
}
