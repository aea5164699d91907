/*
 * Forwards live-room commands to ImLiveManager. accepts admits the commands in liveCommands, and
 * handle picks the ImLiveManager entry point by command: public messages, room variable updates,
 * membership events, or general messages.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.im.manager.ImLiveManager
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor

class LiveEventMessageProcessor : AbstractMessageProcessor() {
    companion object {
        val liveCommands = setOf(
            "liveMessage",
            "roomVariablesUpdate",
            "userEnterRoom",
            "userExitRoom",
            "roomJoin",
            "liveClose",
            "liveNotice",
            "liveFloating",
            "liveImportantNotice"
        )
        private val businessTypes = setOf(12, 11)
    }

    override fun accepts(type: Int, command: String): Boolean {
        return command in liveCommands
    }

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        // roomJoin, userEnterRoom and userExitRoom go to onEvent. liveClose, liveNotice,
        // liveFloating and liveImportantNotice fall through to onMessage, with cache true only for
        // liveImportantNotice.
        when (command) {
            "liveMessage" -> {
                val liveMessage = argument.getData(SendLiveMessage::class)
                // Only businessType 2 is handled here. A null payload or any other type is
                // ignored, including type 1, which CallEventMessageProcessor acts on.
                if (liveMessage?.businessType == 2) {
                    ImLiveManager.onPublicMessage(liveMessage)
                }
            }
            "roomVariablesUpdate" -> ImLiveManager.onVariableUpdate(argument)
            "roomJoin",
            "userEnterRoom",
            "userExitRoom" -> ImLiveManager.onEvent(command, argument)
            else -> ImLiveManager.onMessage(
                command = command,
                argument = argument,
                cache = command == "liveImportantNotice"
            )
        }
    }
}
