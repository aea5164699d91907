/*
 * Takes the week-star request state and hands it to parseState together with InitObserver1_1 and
 * InitObserver1_2. InitObserver1_1 applies a WeekStarResp, and InitObserver1_2 restarts
 * weekly-star polling.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.WeekStarResp
import kotlin.jvm.internal.Lambda

internal class InitObserver1(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = p1 as ResultState<WeekStarResp>

        parseState(state, InitObserver1_1(fragment), InitObserver1_2(fragment))
    }
}
