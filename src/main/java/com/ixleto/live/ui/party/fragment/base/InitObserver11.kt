/*
 * Takes the state of the subsidy indicator request and passes it to parseState. Only a success
 * handler, bound to this same fragment, is supplied here.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import kotlin.jvm.internal.Lambda

internal class InitObserver11(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (ResultState<LiveSubsidyIndicatorResp>) -> Unit {

    override fun invoke(state: ResultState<LiveSubsidyIndicatorResp>) {
        parseState(state, InitObserver11Sub(fragment))
    }
}
