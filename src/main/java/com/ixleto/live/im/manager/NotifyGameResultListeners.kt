/*
 * Passes the settlement list to each listener returned by the game-result dispatcher, in order.
 */
package com.ixleto.live.im.manager

import com.ixleto.live.resp.back_resp.PartyGameSettlementResp

internal fun notifyGameResultListeners(results: List<PartyGameSettlementResp>) {
    val listeners = ImAccountNoticeManager.gameResultDispatcher.getValues()

    for (listener in listeners) {
        listener.onGameResult(results)
    }
}
