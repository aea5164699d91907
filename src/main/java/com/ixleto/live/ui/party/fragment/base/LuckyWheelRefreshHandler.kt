/*
 * Reloads lucky wheel info keyed by the draw start time, and does nothing while no draw start time
 * is set.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.live.proxy.LuckyWheelState

class LuckyWheelRefreshHandler(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        LuckyWheelState.drawStartTime?.let {
            fragment.viewModel.getLuckyWheelInfo(it.toLong())
        }
    }
}
