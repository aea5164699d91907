/*
 * Observer for a follow request result. parseState gets InitObserve2Success for success and the
 * InitObserve2Error object for failures, so this observer adds no error handling of its own.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve2(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<ResultState<Any>, Unit>
{
    override operator fun invoke(it: ResultState<Any>) {
        parseState(
            resultState = it, onSuccess = InitObserve2Success(fragment), onError = InitObserve2Error
        )
    }
}
