/*
 * Handles the noticeGameAccountChange push. It reads the notice, parses its content as a JSON
 * object and applies it on SfsRoomManager's dispatcher. handle suspends until that apply step
 * finishes.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor
import kotlinx.coroutines.withContext

class GameAccountChangeMessageProcessor : AbstractMessageProcessor() {
    override fun accepts(type: Int, command: String): Boolean {
        return command == "noticeGameAccountChange"
    }

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        val data = argument.getData(PusherNoticeMessage::class) ?: return
        // Content that parses to an array or a primitive fails the cast and is dropped. Malformed
        // JSON makes Gson throw, and nothing here catches it.
        val content = JsonParser.parseString(data.content) as? JsonObject ?: return
        withContext(SfsRoomManager.dispatcher) {
            applyGameAccountChange(content)
        }
    }
}
