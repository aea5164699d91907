/*
 * Observes a state carrying an InfoOtherResp. It passes the state to parseState with
 * ObserverLambda6_1 for success and ObserverLambda6_2 for failures.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.InfoOtherResp
import kotlin.jvm.internal.Lambda

internal class ObserverLambda6(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ResultState<InfoOtherResp>) -> Unit {

    override fun invoke(resultState: ResultState<InfoOtherResp>) {
        parseState(resultState, ObserverLambda6_1(fragment), ObserverLambda6_2(fragment))
    }
}
