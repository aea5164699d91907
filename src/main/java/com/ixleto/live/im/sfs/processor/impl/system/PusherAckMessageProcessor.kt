/*
 * Acknowledges pusher notices that request an ack, using the duplicate check so each notice is
 * handled once.
 */
package com.ixleto.live.im.sfs.processor.impl.system

import com.ixleto.live.im.sfs.bean.pusher.PusherAckMessage
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.ProcessResult

class PusherAckMessageProcessor : AbstractExcludeMessageProcessor() {
    override fun accepts(type: Int, command: String): Boolean {
        // Only type 2 qualifies, and the success and error commands are left for
        // ReceiptMessageProcessor.
        return type == 2 && !NOT_COMMANDS.contains(command)
    }

    override suspend fun process(type: Int, deviceKey: String, argument: DataArgument): ProcessResult? {
        val data = argument.getData(PusherNoticeMessage::class) ?: return ProcessResult.Unhandled
        // Both a missing needAck and false count as not needing an ack.
        if (data.needAck != true) {
            return ProcessResult.Unhandled
        }
        // The "ack" suffix gives the ack its own dedup key, separate from a record keyed by the
        // bare msgId. For example, msgId "m1" is stored as "m1ack". Base processing runs only on
        // first sight.
        return exclude(type, argument.command, "${data.msgId}ack") {
            super.process(type, deviceKey, argument) as? ProcessResult
        }
    }

    override suspend fun handle(type: Int, deviceKey: String, argument: DataArgument) {
        val data = argument.getData(PusherNoticeMessage::class) ?: return
        if (data.needAck == true) {
            val msgId = data.msgId
            // Sends an "ack" pusher message for this device with the notice id, using a 15000 ms
            // value.
            SmartFoxQueueManager.instance.sendPusherMessage(
                "ack",
                PusherAckMessage(deviceKey, listOf(msgId)),
                null,
                15000L
            )
        }
    }

    /**
     * Returns the smallest possible Int as this processor's order value.
     */
    override fun order(): Int = Integer.MIN_VALUE

    companion object {
        val NOT_COMMANDS = setOf(
            "success", "error"
        )
    }
}
