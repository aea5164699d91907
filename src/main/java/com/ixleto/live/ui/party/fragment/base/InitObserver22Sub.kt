/*
 * Records a lucky wheel check in the shared LuckyWheelState and marks the room banner as having a
 * lucky wheel when the status is 3 or 4.
 */
package com.ixleto.live.ui.party.fragment.base

import androidx.lifecycle.lifecycleScope
import com.ixleto.live.resp.back_resp.LuckyWheelCheckResp
import com.ixleto.live.ui.live.proxy.LuckyWheelState
import kotlin.jvm.internal.Lambda

internal class InitObserver22Sub(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (LuckyWheelCheckResp) -> Unit {

    override fun invoke(resp: LuckyWheelCheckResp) {
        // The start time and status are saved for every status before the check, so
        // LuckyWheelState stays current even when the banner is left alone.
        LuckyWheelState.setStartTime(resp.lotteryId)
        LuckyWheelState.status = resp.status
        // Any other status leaves the banner as it is, and nothing here removes the wheel.
        if (resp.status == 3 || resp.status == 4) {
            val widgetRoomBanner = fragment.mPartyBinding.widgetRoomBanner
            widgetRoomBanner.setHaveLuckyWheel(fragment.lifecycleScope, true, false, null)
        }
    }
}
