package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * Observer for the red bag list; only the success value reaches the handler.
 */
internal class RedBagListObserver(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (ResultState) -> Unit {
    override fun invoke(state: ResultState) =
        parseState(state, onSuccess = RedBagListHandler(fragment))
}
