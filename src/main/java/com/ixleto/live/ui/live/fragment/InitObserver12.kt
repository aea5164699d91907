/*
 * Takes the subsidy indicator request state and passes it to parseState with only
 * InitObserver12_1, which receives a LiveSubsidyIndicatorResp. No second handler is supplied here.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import kotlin.jvm.internal.Lambda

internal class InitObserver12(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = p1 as ResultState<LiveSubsidyIndicatorResp>

        parseState(state, InitObserver12_1(fragment))
    }
}
