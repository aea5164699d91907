/*
 * Receives each IM message as a command and a parameter map, logs it unless the command is a
 * heartbeat, wraps both in a DataArgument and walks the processor chain. Each processor whose
 * accepts() matches the client type and command processes it, and a StopResult ends the walk for
 * that message.
 */
package com.ixleto.live.im.sfs.core

import com.ixleto.live.common.util.logLazyJson
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.MessageProcessor
import com.ixleto.live.im.sfs.processor.ProcessResult
import com.ixleto.live.im.sfs.processor.StopResult
import network.ImMessageListener

internal class MessageMediator(
    injectProcessors: List<MessageProcessor>,
) : ImMessageListener {
    /**
     * Built-in processors and injected ones are merged and sorted once by order(), lowest first,
     * so the order decides whatever the list order.
     */
    private val processors: List<MessageProcessor> =
        (ProcessResult.processors + injectProcessors).sortedBy { it.order() }

    private val silentMessageTypes: Set<String> = setOf("heartbeat")

    override suspend fun onMessage(command: String, map: Map<String, Any?>) {
        // The map must hold an Int under clientType, which SmartFoxConnector.forwardToMediator
        // adds; a missing or non-Int value makes this cast throw.
        val clientType = map["clientType"] as Int
        if (command !in silentMessageTypes) {
            logLazyJson(
                SfsRoomManager.TAG,
                { "clientType = $clientType, command = $command" },
                LogMessageParamsLambda(map),
            )
        }
        val argument = DataArgument(command, map)

        processors.forEach { processor ->
            if (!processor.accepts(clientType, command)) return@forEach
            val result = processor.process(clientType, command, argument)
            if (result is StopResult) return
        }
    }
}
