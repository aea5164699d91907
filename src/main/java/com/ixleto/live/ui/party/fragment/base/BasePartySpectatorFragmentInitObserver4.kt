/*
 * Routes results the same way as BasePartySpectatorFragmentInitObserver3, but success goes to
 * BasePartySpectatorFragmentInitObserver4_1, which marks the header user as followed, and errors
 * go to BasePartySpectatorFragmentInitObserver4_2.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class BasePartySpectatorFragmentInitObserver4(val fragment: BasePartySpectatorFragment<*, *>) : Function1<ResultState<Any>, Unit> {
    override fun invoke(result: ResultState<Any>) {
        parseState(
            result,
            onSuccess = BasePartySpectatorFragmentInitObserver4_1(fragment),
            onError = BasePartySpectatorFragmentInitObserver4_2
        )
    }
}
