/*
 * Unwraps a subsidy indicator ResultState and passes the value to InitObserveSubsidyLambda.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import kotlin.jvm.functions.Function1

internal class InitObserveSubsidyStateLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<ResultState<LiveSubsidyIndicatorResp>, Unit> {

    override fun invoke(p1: ResultState<LiveSubsidyIndicatorResp>) {

        // A new handler is made per state, but the stored indicator lives on the fragment, so the
        // first-result check spans calls.
        p1.parseState(InitObserveSubsidyLambda(fragment))
    }
}
