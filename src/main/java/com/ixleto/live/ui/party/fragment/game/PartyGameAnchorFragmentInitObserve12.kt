/*
 * Observer of the subsidy indicator request. parseState receives just the success handler
 * PartyGameAnchorFragmentInitObserve12_1, which stores each result and may show the award progress
 * dialog.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp

internal class PartyGameAnchorFragmentInitObserve12(
    val fragment: PartyGameAnchorFragment
) : (ResultState<LiveSubsidyIndicatorResp>) -> Unit {
    override fun invoke(it: ResultState<LiveSubsidyIndicatorResp>) {
        it.parseState(PartyGameAnchorFragmentInitObserve12_1(fragment))
    }
}
