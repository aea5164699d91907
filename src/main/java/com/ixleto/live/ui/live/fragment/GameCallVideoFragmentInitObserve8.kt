/*
 * Routes a call fetch result through parseState, where a success stores the returned call on the
 * fragment and a failure clears it to null.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.CallVo

class GameCallVideoFragmentInitObserve8(
    private val fragment: GameCallVideoFragment
): (ResultState<CallVo>) -> Unit {
    override fun invoke(state: ResultState<CallVo>) {
        parseState(state, GameCallVideoFragmentInitObserve8_1(fragment), GameCallVideoFragmentInitObserve8_2(fragment))
    }
}
