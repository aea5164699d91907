/*
 * Passes the lamp lottery result state to parseState. A success opens the reward popup through the
 * fragment, and an error goes to a handler that does nothing.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp
import kotlin.jvm.internal.Lambda

internal class InitObserver17(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (ResultState<PayerLampLotteryResp>) -> Unit {

    override fun invoke(state: ResultState<PayerLampLotteryResp>) {
        parseState(state, InitObserver17Success(fragment), InitObserver17Error)
    }
}
