/*
 * Observer for the follow-status check. parseState passes the Boolean result to
 * InitObserve5Success, and no error handler is supplied.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve5(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<ResultState<Boolean>, Unit>
{
    override operator fun invoke(it: ResultState<Boolean>) {
        parseState(resultState = it, onSuccess = InitObserve5Success(fragment))
    }
}
