/*
 * Passes a successful Boolean result to BasePartySpectatorFragmentInitObserver6_1, which copies it
 * into the header's follower state; errors get no callback here.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class BasePartySpectatorFragmentInitObserver6(val fragment: BasePartySpectatorFragment<*, *>) : Function1<ResultState<Boolean>, Unit> {
    override fun invoke(result: ResultState<Boolean>) {
        parseState(
            result,
            onSuccess = BasePartySpectatorFragmentInitObserver6_1(fragment),
        )
    }
}
