/*
 * Passes a call result state to parseState with two handlers: the success one hands the CallVo to
 * finishCall, and the error one calls finishCall with null.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.CallVo

internal class CallVideoFragmentCallState(
    private val fragment: CallVideoFragment,
) : (ResultState<CallVo>) -> Unit {
    override fun invoke(p1: ResultState<CallVo>) {
        p1.parseState(
            CallVideoFragmentCallVoShow(fragment),
            CallVideoFragmentCallVoError(fragment),
        )
    }
}
