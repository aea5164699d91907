/*
 * Observer for a ResultState carrying a PartyRoomResp. It passes the state to parseState, with a
 * new InitObserve14Success bound to the spectator fragment as the success handler.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PartyRoomResp
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve14(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<ResultState<PartyRoomResp>, Unit>
{
    override operator fun invoke(it: ResultState<PartyRoomResp>) {
        // No onError is passed, so failures get whatever default handling parseState applies.
        parseState(resultState = it, onSuccess = InitObserve14Success(fragment))
    }
}
