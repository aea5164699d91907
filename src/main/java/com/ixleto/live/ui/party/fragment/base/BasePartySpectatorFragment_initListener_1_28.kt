/*
 * Handler that requests lucky wheel info for the shared LuckyWheelState.drawStartTime converted to
 * Long. It does nothing when no draw start time is set.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.live.proxy.LuckyWheelState
import com.ixleto.live.viewmodel.party.PartySpectatorModel

internal class BasePartySpectatorFragment_initListener_1_28(
    val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        val drawStartTime = LuckyWheelState.drawStartTime
        if (drawStartTime != null) {
            (fragment.viewModel as PartySpectatorModel).getLuckyWheelInfo(drawStartTime.toLong())
        }
    }
}
