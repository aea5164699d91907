/*
 * Hands a successful list result to BasePartySpectatorFragmentInitObserver7_1, which drives the
 * game entry and the pending game ids; no error callback is supplied.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class BasePartySpectatorFragmentInitObserver7(val fragment: BasePartySpectatorFragment<*, *>) : Function1<ResultState<List<Any?>>, Unit> {
    override fun invoke(result: ResultState<List<Any?>>) {
        parseState(
            result,
            onSuccess = BasePartySpectatorFragmentInitObserver7_1(fragment)
        )
    }
}
