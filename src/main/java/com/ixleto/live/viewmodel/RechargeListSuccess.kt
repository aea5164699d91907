/*
 * Forwards a recharge-price response unchanged to the callback supplied at construction.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.RechargePriceResp

private class RechargeListSuccess(private val onSuccess: (RechargePriceResp) -> Unit) :
    Function1<RechargePriceResp, Unit> {
    override fun invoke(resp: RechargePriceResp) {
        onSuccess(resp)
    }
}
