/*
 * Forwards each stop-live request result straight to the fragment's observerStopLive for handling.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.state.ResultState

internal class StopLiveResultObserver(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (ResultState<Any>) -> Unit {
    override fun invoke(state: ResultState<Any>) = fragment.observerStopLive(state)
}
