/*
 * Passes a ResultState<PartyRoomResp> to parseState with PartyCoverLambda as its handler, which
 * then either uploads a cover or opens the cover settings.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PartyRoomResp

internal class PartyCoverState(private val fragment: PartySpectatorFragment) :
    (ResultState<PartyRoomResp>) -> Unit {

    override fun invoke(it: ResultState<PartyRoomResp>) {
        it.parseState(PartyCoverLambda(fragment))
    }
}
