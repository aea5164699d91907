/*
 * Unwraps a lamp lottery ResultState: a success goes to InitObserveLotteryLambda, which shows the
 * reward popup, and an AppException goes to the shared error object, which drops it.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp
import kotlin.jvm.functions.Function1

internal class InitObserveLotteryStateLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<ResultState<PayerLampLotteryResp>, Unit> {
    override fun invoke(resultState: ResultState<PayerLampLotteryResp>) {
        // A fresh success handler is built on every call, while the error handler is a singleton.
        resultState.parseState(
            InitObserveLotteryLambda(fragment), InitObserveLotteryErrorLambda
        )
    }
}
