/*
 * Observer for another user's profile response. parseState is given InitObserve4Success as the
 * success handler and no error handler, so failures are left to parseState's defaults.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.InfoOtherResp
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve4(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<ResultState<InfoOtherResp>, Unit>
{
    override operator fun invoke(it: ResultState<InfoOtherResp>) {
        parseState(resultState = it, onSuccess = InitObserve4Success(fragment))
    }
}
