/*
 * Forwards a successful Boolean result via parseState to LiveSpectatorObserver_29_1, which toggles
 * the backpack red dot; no failure handler is given here.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class LiveSpectatorObserver_29(
    private val fragment: LiveSpectatorFragment,
) : (ResultState<Boolean>) -> Unit {
    override fun invoke(resultState: ResultState<Boolean>) {
        resultState.parseState(
            LiveSpectatorObserver_29_1(fragment),
        )
    }
}
