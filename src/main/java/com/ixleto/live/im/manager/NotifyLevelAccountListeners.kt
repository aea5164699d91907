/*
 * Passes the level account response to each listener returned by the level-account dispatcher, in
 * order.
 */
package com.ixleto.live.im.manager

import com.ixleto.live.common.resp.UserLevelAccountResp

internal fun notifyLevelAccountListeners(levelAccount: UserLevelAccountResp) {
    val listeners = ImAccountNoticeManager.levelAccountChangeDispatcher.getValues()
    for (listener in listeners) {
        listener.onLevelAccountChanged(levelAccount)
    }
}
