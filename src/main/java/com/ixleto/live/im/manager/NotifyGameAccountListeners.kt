/*
 * Passes the game account bean to each listener returned by the game-account dispatcher, in order.
 */
package com.ixleto.live.im.manager

import com.ixleto.live.common.resp.UserGameAccountExtBean

internal fun notifyGameAccountListeners(bean: UserGameAccountExtBean) {
    val listeners = ImAccountNoticeManager.gameAccountChangeDispatcher.getValues()

    for (listener in listeners) {
        listener.onGameAccountChanged(bean)
    }
}
