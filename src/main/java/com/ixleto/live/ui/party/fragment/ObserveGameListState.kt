/*
 * Observer of the game list load state; parseState gets an ApplyGameList, which sets the game
 * entry's visibility, stores the list and requests the game rank.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * Handles the result of loading the game list.
 */
internal class ObserveGameListState(
    private val fragment: PartyAnchorFragment
) : (ResultState<List<Any>>) -> Unit {
    override fun invoke(
        resultState: ResultState<List<Any>>
    ) {
        resultState.parseState(ApplyGameList(fragment))
    }
}
