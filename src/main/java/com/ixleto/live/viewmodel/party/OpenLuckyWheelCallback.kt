/*
 * Forwards an open response to an optional handler; when the handler is null the response is
 * dropped.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.resp.back_resp.LuckyWheelOpenResp

class OpenLuckyWheelCallback(private val callback: ((LuckyWheelOpenResp) -> Unit)?) : (LuckyWheelOpenResp) -> Unit {
    override fun invoke(value: LuckyWheelOpenResp) {
        callback?.invoke(value)
    }
}
