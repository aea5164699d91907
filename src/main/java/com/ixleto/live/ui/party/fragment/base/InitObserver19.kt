/*
 * Passes the state of the barrage count request to parseState. Only a success handler is given,
 * and it stores the response on the fragment's edit widget.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp
import kotlin.jvm.internal.Lambda

internal class InitObserver19(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (ResultState<UserBackpackBarrageNumberResp>) -> Unit {

    override fun invoke(state: ResultState<UserBackpackBarrageNumberResp>) {
        parseState(state, InitObserver19Sub(fragment))
    }
}
