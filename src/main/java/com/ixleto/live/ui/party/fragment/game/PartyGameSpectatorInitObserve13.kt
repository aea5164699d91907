/*
 * Observer for a Boolean result; passes it to parseState with a callback that shows or hides the
 * backpack red mark from that Boolean.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

class PartyGameSpectatorInitObserve13(private val fragment: PartyGameSpectatorFragment) :
    Function1<ResultState<Boolean>, Unit> {
    override fun invoke(it: ResultState<Boolean>) {
        it.parseState(PartyGameSpectatorInitObserve13_1(fragment))
    }
}
