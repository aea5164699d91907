/*
 * Records a lucky wheel check response in the shared LuckyWheelState, setting the start time from
 * the lottery id and copying the status.
 */
package com.ixleto.live.ui.party.fragment.base

import androidx.lifecycle.lifecycleScope

import com.ixleto.live.resp.back_resp.LuckyWheelCheckResp
import com.ixleto.live.ui.live.proxy.LuckyWheelState

internal class BasePartySpectatorFragmentInitObserver21_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val resp = value as LuckyWheelCheckResp
        LuckyWheelState.setStartTime(resp.lotteryId)
        LuckyWheelState.status = resp.status
        // Only statuses 3 and 4 mark the room banner as having a lucky wheel; any other status is
        // stored but leaves the banner untouched.
        if (resp.status == 3 || resp.status == 4) {
            this.fragment.mPartyBinding.widgetRoomBanner.setHaveLuckyWheel(this.fragment.lifecycleScope, true, false, null)
        }
        return
    }
}
