/*
 * Observes a state holding an InfoOtherResp, an optional string and an optional type. It passes
 * the state to parseState with ObserverLambda5_1 as the only handler.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.InfoOtherResp
import kotlin.jvm.internal.Lambda

internal class ObserverLambda5(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ResultState<Triple<InfoOtherResp, String?, Int?>>) -> Unit {

    override fun invoke(resultState: ResultState<Triple<InfoOtherResp, String?, Int?>>) {
        parseState(resultState, ObserverLambda5_1(fragment))
    }
}
