/*
 * Observes a cross-room PK result state. It passes the state to parseState with ObserverLambda44_1
 * for success and ObserverLambda44_2 for failures, and ObserverLambda44_2 drops them.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.CrossRoomPkResultResp
import kotlin.jvm.internal.Lambda

internal class ObserverLambda44(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ResultState<CrossRoomPkResultResp>) -> Unit {

    override fun invoke(resultState: ResultState<CrossRoomPkResultResp>) {
        parseState(resultState, ObserverLambda44_1(fragment), ObserverLambda44_2)
    }
}
