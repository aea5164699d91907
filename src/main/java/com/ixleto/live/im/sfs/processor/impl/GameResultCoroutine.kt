package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.im.manager.notifyGameResultListeners
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.resp.back_resp.PartyGameSettlementResp
import kotlinx.coroutines.withContext

/**
 * Hands the whole result list to the game-result listeners without filtering, on the room
 * dispatcher (as ImAccountNoticeManager.dispatchGameResult does).
 */
suspend fun applyGameSettlement(message: List<PartyGameSettlementResp>) {
    withContext(SfsRoomManager.dispatcher) {
        notifyGameResultListeners(message)
    }
}
