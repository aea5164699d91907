/*
 * Observer for the game list request result that hands the state to parseState, with a new
 * GameListHandler as the success callback.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class GameListObserver(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (ResultState<List<String>>) -> Unit {
    override fun invoke(state: ResultState<List<String>>) = parseState(state, onSuccess = GameListHandler(fragment))
}
