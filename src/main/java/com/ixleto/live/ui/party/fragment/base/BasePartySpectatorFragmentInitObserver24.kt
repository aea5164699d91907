package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * Handles the red bag room count result; errors pass through parseState with no handler of their
 * own.
 */
internal class BasePartySpectatorFragmentInitObserver24(val fragment: BasePartySpectatorFragment<*, *>) : Function1<ResultState, Unit> {
    override fun invoke(result: ResultState) {
        parseState(
            result,
            onSuccess = BasePartySpectatorFragmentInitObserver24_1(fragment)
        )
    }
}
