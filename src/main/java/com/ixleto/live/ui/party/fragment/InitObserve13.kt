/*
 * Feeds a boolean request result through parseState so a successful value toggles the backpack red
 * dot via InitObserve13_1.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

class InitObserve13(private val fragment: PartyAnchorFragment) : (ResultState<Boolean>) -> Unit {
    override fun invoke(state: ResultState<Boolean>) {
        state.parseState(InitObserve13_1(fragment))
    }
}
