/*
 * Observer for the emoji group request result. parseState unpacks the state and hands a successful
 * list to InteractionEmojiHandler; only the success branch is supplied here.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp

internal class InteractionEmojiObserver(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (ResultState<List<LiveEmojiGroupResp>>) -> Unit {
    override fun invoke(state: ResultState<List<LiveEmojiGroupResp>>) =
        parseState(state, onSuccess = InteractionEmojiHandler(fragment))
}
