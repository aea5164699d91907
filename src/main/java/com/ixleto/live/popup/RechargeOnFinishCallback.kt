/*
 * A function object for a RechargePopup: it stores the received RechargePriceResp on the popup,
 * then rebuilds the popup's price list and coin label.
 */
package com.ixleto.live.popup

import com.ixleto.live.resp.back_resp.RechargePriceResp

class RechargeOnFinishCallback(private val popup: RechargePopup) : (RechargePriceResp) -> Unit {
    override fun invoke(t: RechargePriceResp) {
        popup.rechargePriceResp = t
        popup.refreshRewards()
        popup.updateUserCoins()
    }
}
