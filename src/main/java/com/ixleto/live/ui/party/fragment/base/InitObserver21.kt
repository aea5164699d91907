/*
 * Passes the party PK result state to parseState. The success handler opens the settlement popup,
 * and no separate error handler is given.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PartyPkResultResp
import kotlin.jvm.internal.Lambda

internal class InitObserver21(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (ResultState<PartyPkResultResp>) -> Unit {

    override fun invoke(state: ResultState<PartyPkResultResp>) {
        parseState(state, InitObserver21Sub(fragment))
    }
}
