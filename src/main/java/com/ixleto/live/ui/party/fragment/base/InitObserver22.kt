package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LuckyWheelCheckResp
import kotlin.jvm.internal.Lambda

internal class InitObserver22(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (ResultState<LuckyWheelCheckResp>) -> Unit {

    /**
     * Only a successful wheel check updates the shared lucky-wheel state.
     */
    override fun invoke(state: ResultState<LuckyWheelCheckResp>) {
        parseState(state, InitObserver22Sub(fragment))
    }
}
