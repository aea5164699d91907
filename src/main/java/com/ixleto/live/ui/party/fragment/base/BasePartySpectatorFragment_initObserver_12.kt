/*
 * Observer that unwraps the backpack red-dot result with parseState and hands the Boolean to a
 * callback that shows or hides the dot.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class BasePartySpectatorFragment_initObserver_12(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (ResultState<Boolean>) -> Unit {
    override fun invoke(resultState: ResultState<Boolean>) {
        parseState(resultState, BasePartySpectatorFragment_initObserver_12_1(fragment))
    }
}
