package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * Observer for the interaction emoji list; only success is handled.
 */
internal class InteractionEmojiObserver(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (ResultState) -> Unit {
    override fun invoke(state: ResultState) =
        parseState(state, onSuccess = InteractionEmojiHandler(fragment))
}
