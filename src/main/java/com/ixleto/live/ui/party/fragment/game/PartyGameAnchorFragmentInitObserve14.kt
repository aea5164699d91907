/*
 * Observer of a boolean request result. parseState receives only the success handler
 * PartyGameAnchorFragmentInitObserve14_1, which toggles the backpack red dot.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class PartyGameAnchorFragmentInitObserve14(
    val fragment: PartyGameAnchorFragment
) : (ResultState<Boolean>) -> Unit {
    override fun invoke(it: ResultState<Boolean>) {
        it.parseState(PartyGameAnchorFragmentInitObserve14_1(fragment))
    }
}
