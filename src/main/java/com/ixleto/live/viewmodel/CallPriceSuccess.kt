/*
 * Forwards a call-price response unchanged to the wrapped callback given at construction.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.CallPriceResp

private class CallPriceSuccess(private val onSuccess: (CallPriceResp) -> Unit) :
    Function1<CallPriceResp, Unit> {
    override fun invoke(resp: CallPriceResp) {
        onSuccess(resp)
    }
}
