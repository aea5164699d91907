/*
 * Observer that unwraps the emoji group result with parseState, passing no error handler. A
 * success list goes to a callback that stores it on the fragment and then shows the interaction
 * emoji popup.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveEmojiGroupResp

internal class BasePartySpectatorFragment_initObserver_11(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (ResultState<List<LiveEmojiGroupResp>>) -> Unit {
    override fun invoke(resultState: ResultState<List<LiveEmojiGroupResp>>) {
        parseState(resultState, BasePartySpectatorFragment_initObserver_11_1(fragment))
    }
}
