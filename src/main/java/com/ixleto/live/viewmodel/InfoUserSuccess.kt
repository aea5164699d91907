/*
 * Forwards another user's info response unchanged to the wrapped callback.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.InfoOtherResp

private class InfoUserSuccess(private val onSuccess: (InfoOtherResp) -> Unit) :
    Function1<InfoOtherResp, Unit> {
    override fun invoke(resp: InfoOtherResp) {
        onSuccess(resp)
    }
}
