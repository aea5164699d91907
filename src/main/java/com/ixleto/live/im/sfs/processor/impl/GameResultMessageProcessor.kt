/*
 * Handles the noticePartyGameSettlement push. It deserializes the notice content into a list of
 * settlement records and applies the list on the main dispatcher. Because withContext is used,
 * handle returns only after the apply step completes.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor
import com.ixleto.live.resp.back_resp.PartyGameSettlementResp
import kotlinx.coroutines.withContext

class GameResultMessageProcessor : AbstractMessageProcessor() {
    override fun accepts(type: Int, command: String): Boolean {
        return command == "noticePartyGameSettlement"
    }

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        val data = argument.getData(PusherNoticeMessage::class) ?: return
        // If deserialization yields null, the message is dropped. An empty list is still passed
        // on.
        val gameResultList = JsonUtils.fromJson<List<PartyGameSettlementResp>>(data.content)
            ?: return
        withContext(CoroutineScopeManager.mainDispatcher) {
            applyGameSettlement(gameResultList)
        }
    }
}
