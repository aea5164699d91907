/*
 * Handles the noticeLevelAccountChange push. It parses the notice content into a JSON object and
 * applies it on SfsRoomManager's dispatcher, waiting for the apply step to finish before handle
 * returns.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor
import kotlinx.coroutines.withContext

class LevelAccountChangeMessageProcessor : AbstractMessageProcessor() {
    override fun accepts(type: Int, command: String): Boolean {
        return command == "noticeLevelAccountChange"
    }

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        val data = argument.getData(PusherNoticeMessage::class) ?: return
        // A payload that is not a JSON object yields null from the cast and stops processing.
        // Malformed JSON is not caught here.
        val content = JsonParser.parseString(data.content) as? JsonObject ?: return
        withContext(SfsRoomManager.dispatcher) {
            applyLevelAccountChange(content)
        }
    }
}
