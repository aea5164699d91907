package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * Pending games result; only success is handled.
 */
internal class BasePartySpectatorFragmentInitObserver7(val fragment: BasePartySpectatorFragment<*, *>) : Function1<ResultState, Unit> {
    override fun invoke(result: ResultState) {
        parseState(
            result,
            onSuccess = BasePartySpectatorFragmentInitObserver7_1(fragment)
        )
    }
}
