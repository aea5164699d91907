/*
 * A function object that puts a fresh RechargePriceResp into the given RechargePopup and redraws
 * its rewards list, countdown and coin balance.
 */
package com.ixleto.live.popup

import com.ixleto.live.resp.back_resp.RechargePriceResp

class RechargeResultCallback(private val popup: RechargePopup) : (RechargePriceResp) -> Unit {
        override fun invoke(resp: RechargePriceResp) {
            popup.rechargePriceResp = resp
            popup.refreshRewards()
            popup.updateUserCoins()
        }
    }
