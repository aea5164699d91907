/*
 * Observer for the red bag list request result. parseState passes a successful pair of list and
 * optional entry to RedBagListHandler.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.redbag.RedBagInfoResp

internal class RedBagListObserver(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (ResultState<Pair<List<RedBagInfoResp>, RedBagInfoResp?>>) -> Unit {
    override fun invoke(state: ResultState<Pair<List<RedBagInfoResp>, RedBagInfoResp?>>) =
        parseState(state, onSuccess = RedBagListHandler(fragment))
}
