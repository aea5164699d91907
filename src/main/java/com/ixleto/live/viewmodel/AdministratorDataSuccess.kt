/*
 * Forwards a live-administrator response unchanged to the callback it was built with, acting as a
 * one-argument function object.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.LiveAdministratorResp

private class AdministratorDataSuccess(private val onSuccess: (LiveAdministratorResp) -> Unit) :
    Function1<LiveAdministratorResp, Unit> {
    override fun invoke(resp: LiveAdministratorResp) {
        onSuccess(resp)
    }
}
