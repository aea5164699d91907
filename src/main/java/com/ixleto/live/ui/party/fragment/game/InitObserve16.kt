/*
 * Observer for the lamp lottery result. It hands each ResultState to parseState, with
 * InitObserve16Success for a successful response and the shared InitObserve16Error object for
 * failures.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve16(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<ResultState<PayerLampLotteryResp>, Unit>
{
    override operator fun invoke(it: ResultState<PayerLampLotteryResp>) {
        // The error handler holds no state, so one object is reused while a new success handler is
        // built on each call.
        parseState(
            resultState = it, onSuccess = InitObserve16Success(fragment), onError = InitObserve16Error
        )
    }
}
