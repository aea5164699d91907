/*
 * Observes a cross-room PK ranking state. It passes the state to parseState with
 * ObserverLambda45_1 for success and ObserverLambda45_2 for failures, and ObserverLambda45_2 drops
 * them.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveCrossRoomPkRankResp
import kotlin.jvm.internal.Lambda

internal class ObserverLambda45(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ResultState<LiveCrossRoomPkRankResp>) -> Unit {

    override fun invoke(resultState: ResultState<LiveCrossRoomPkRankResp>) {
        parseState(resultState, ObserverLambda45_1(fragment), ObserverLambda45_2)
    }
}
