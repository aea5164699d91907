/*
 * Forwards an online-user response unchanged to the callback given at construction.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.LiveUserOnlineResp

private class OnlineUserSuccess(private val onSuccess: (LiveUserOnlineResp) -> Unit) :
    Function1<LiveUserOnlineResp, Unit> {
    override fun invoke(resp: LiveUserOnlineResp) {
        onSuccess(resp)
    }
}
