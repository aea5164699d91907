/*
 * Receives chat messages for the three commands in the companion set. A single or system message
 * is launched in SfsRoomManager.entryScope and given to SfsMessageProcessor with this processor,
 * while a batch is unpacked here and each item not claimed by exclude is processed in turn. The
 * companion also starts an unread-message fetch in that scope.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.common.util.LogExt
import com.ixleto.live.im.sfs.bean.chat.ReceiveBatchSingleMessage
import com.ixleto.live.im.sfs.bean.chat.ReceiveSingleMessage
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.ProcessResult
import com.ixleto.live.im.sfs.processor.impl.system.AbstractExcludeMessageProcessor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleMessageMessageProcessor : AbstractExcludeMessageProcessor() {
    override fun accepts(type: Int, command: String): Boolean {
        return commands.contains(command)
    }

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        when (command) {
            "singleMessage", "systemMessage" ->{
                val value = argument.getData(ReceiveSingleMessage::class) ?: return
                // Launched without waiting, so handle returns before the message is processed.
                SfsRoomManager.entryScope.launch {
                    SfsMessageProcessor.invokeProcessSingleMessage(this@SingleMessageMessageProcessor, command, value)
                }
            }
            "batchMessage" -> {
                val value = argument.getData(ReceiveBatchSingleMessage::class) ?: return
                processBatchSingleMessage(value)
            }
        }
    }

    // Returns true when the server reports more messages after the last received seqId
    suspend fun processBatchSingleMessage(batchMessage: ReceiveBatchSingleMessage): Boolean {
        val messages = batchMessage.messages.orEmpty()
        val hasMore = batchMessage.hasMore ?: false
        messages.forEach {
            // Each batch item is checked with type 0, not the type that was passed to handle.
            val type = 0
            val command = it.command
            val msgId = it.msgId
            val seqId = it.seqId
            val code = exclude(type, command, msgId, seqId)
            // Items whose exclude result is anything but Unhandled are skipped; the rest are
            // awaited one by one on entryDispatcher, which keeps list order.
            if (code == ProcessResult.Unhandled) {
                withContext(SfsRoomManager.entryDispatcher) {
                    SfsMessageProcessor.invokeSuspendProcessSingleMessage(it)
                }
            }
        }
        val lastSeqId = messages.lastOrNull()?.seqId
        LogExt.logInfo(SfsRoomManager.TAG, "receive batch message ${messages.size} hasMore $hasMore lastSeqId $lastSeqId")
        // With hasMore true but an empty list, lastSeqId is null and the result is false.
        return hasMore && lastSeqId != null
    }

    companion object {
        val commands = setOf(
            "singleMessage",
            "systemMessage",
            "batchMessage"
        )

        fun fetchUnreadSingleMessage(processor: SingleMessageMessageProcessor) {
            SfsRoomManager.entryScope.launch {
                SfsMessageProcessor.fetchUnreadSingleMessageBlock(processor = processor)
            }
        }
    }
}
