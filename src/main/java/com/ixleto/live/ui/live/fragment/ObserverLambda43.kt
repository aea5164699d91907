/*
 * Observes the result state for a room's red-bag count. It passes the state to parseState with
 * ObserverLambda43_1 as the success handler and passes no failure handler.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.redbag.RedBagRoomCountResp
import kotlin.jvm.internal.Lambda

internal class ObserverLambda43(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ResultState<RedBagRoomCountResp>) -> Unit {

    override fun invoke(resultState: ResultState<RedBagRoomCountResp>) {
        parseState(resultState, ObserverLambda43_1(fragment))
    }
}
