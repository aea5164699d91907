/*
 * Unwraps a call-check result through parseState and hands a success to the handler that fills the
 * top-left panel; only a success handler is passed.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.CallCheckResp

class GameCallVideoFragmentInitObserve5(
    private val fragment: GameCallVideoFragment
): (ResultState<CallCheckResp>) -> Unit {
    override fun invoke(state: ResultState<CallCheckResp>) {
        parseState(state, GameCallVideoFragmentInitObserve5_1(fragment))
    }
}
