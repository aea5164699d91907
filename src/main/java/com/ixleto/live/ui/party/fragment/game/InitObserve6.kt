/*
 * Observer for the game list response. It hands each ResultState to parseState with
 * InitObserve6Success as the success handler and no error handler.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve6(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<ResultState<List<Any>>, Unit>
{
    override operator fun invoke(it: ResultState<List<Any>>) {
        parseState(resultState = it, onSuccess = InitObserve6Success(fragment))
    }
}
