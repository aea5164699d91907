/*
 * Passes the account response to each listener returned by the account-change dispatcher, in
 * order.
 */
package com.ixleto.live.im.manager

import com.ixleto.live.common.resp.UserAccountExtResp

internal fun notifyAccountListeners(account: UserAccountExtResp) {
    val listeners = ImAccountNoticeManager.accountChangeDispatcher.getValues()
    for (listener in listeners) {
        listener.onAccountChanged(account)
    }
}
