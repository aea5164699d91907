/*
 * Feeds a subsidy indicator request result through parseState, handing the response to
 * InitObserve11_1; no error callback is supplied here.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp

class InitObserve11(private val fragment: PartyAnchorFragment) : (ResultState<LiveSubsidyIndicatorResp>) -> Unit {
    override fun invoke(state: ResultState<LiveSubsidyIndicatorResp>) {
        state.parseState(InitObserve11_1(fragment))
    }
}
