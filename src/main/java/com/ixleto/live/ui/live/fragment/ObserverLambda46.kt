/*
 * Observes a state carrying a DisplayUserBean. It passes the state to parseState with
 * ObserverLambda46_1 for success and ObserverLambda46_2 for failures, and ObserverLambda46_2 drops
 * them.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.DisplayUserBean
import kotlin.jvm.internal.Lambda

internal class ObserverLambda46(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ResultState<DisplayUserBean>) -> Unit {

    override fun invoke(resultState: ResultState<DisplayUserBean>) {
        parseState(resultState, ObserverLambda46_1(fragment), ObserverLambda46_2)
    }
}
