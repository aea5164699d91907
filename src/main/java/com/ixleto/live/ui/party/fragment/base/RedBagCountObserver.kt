/*
 * Observer for the room red bag count request result, delegating to parseState with
 * RedBagCountHandler as the success callback.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.redbag.RedBagRoomCountResp

internal class RedBagCountObserver(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (ResultState<RedBagRoomCountResp>) -> Unit {
    override fun invoke(state: ResultState<RedBagRoomCountResp>) =
        parseState(state, RedBagCountHandler(fragment))
}
