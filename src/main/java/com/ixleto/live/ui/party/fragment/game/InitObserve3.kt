/*
 * Second follow-result observer, wired like InitObserve2. parseState gets InitObserve3Success for
 * success and the stateless InitObserve3Error object for failures.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve3(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<ResultState<Any>, Unit>
{
    override operator fun invoke(it: ResultState<Any>) {
        parseState(
            resultState = it, onSuccess = InitObserve3Success(fragment), onError = InitObserve3Error
        )
    }
}
