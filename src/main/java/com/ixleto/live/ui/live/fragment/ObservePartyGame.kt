/*
 * Observer for the party-game result: SetPartyGameResp stores a successful PartyGameResp in the
 * fragment's partyGame field, while PartyGameErrorHandler ignores errors.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PartyGameResp
import kotlin.jvm.internal.Lambda

class ObservePartyGame(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1),
    (ResultState<PartyGameResp>) -> Unit {
    override fun invoke(state: ResultState<PartyGameResp>) {
        parseState(state, SetPartyGameResp(fragment), PartyGameErrorHandler)
    }
}
