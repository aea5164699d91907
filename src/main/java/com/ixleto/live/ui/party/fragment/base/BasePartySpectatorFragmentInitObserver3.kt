/*
 * Routes an untyped result: success goes to BasePartySpectatorFragmentInitObserver3_1, which shows
 * a toast and refreshes the message list, and an AppException goes to
 * BasePartySpectatorFragmentInitObserver3_2.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class BasePartySpectatorFragmentInitObserver3(val fragment: BasePartySpectatorFragment<*, *>) : Function1<ResultState<Any>, Unit> {
    override fun invoke(result: ResultState<Any>) {
        parseState(
            result,
            onSuccess = BasePartySpectatorFragmentInitObserver3_1(fragment),
            onError = BasePartySpectatorFragmentInitObserver3_2
        )
    }
}
