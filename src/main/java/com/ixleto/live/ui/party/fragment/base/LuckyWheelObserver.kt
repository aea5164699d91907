package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LuckyWheelInfoResp

/**
 * Observer for the lucky wheel info request; a new handler is built per state, so no handler state
 * carries over between results.
 */
internal class LuckyWheelObserver(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (ResultState<LuckyWheelInfoResp>) -> Unit {
    override fun invoke(state: ResultState<LuckyWheelInfoResp>) = parseState(state, LuckyWheelInfoHandler(fragment))
}
