package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * Observer for the room red bag count; success goes to the count handler.
 */
internal class RedBagCountObserver(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (ResultState) -> Unit {
    override fun invoke(state: ResultState) =
        parseState(state, RedBagCountHandler(fragment))
}
