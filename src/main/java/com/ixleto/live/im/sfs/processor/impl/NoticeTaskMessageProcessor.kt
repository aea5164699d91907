/*
 * Handles the noticeTaskComplete command: the PusherNoticeMessage content is converted to a
 * NoticeTaskCompleteMessage, which is then passed to handleNoticeTask.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.common.util.toType
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.pusher.NoticeTaskCompleteMessage
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor
import kotlinx.coroutines.withContext

class NoticeTaskMessageProcessor : AbstractMessageProcessor() {
    override fun accepts(type: Int, command: String) : Boolean = command == "noticeTaskComplete"

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        // A missing payload or a null conversion result returns early without calling
        // handleNoticeTask.
        val message = argument.getData(PusherNoticeMessage::class) ?: return
        val result = message.content.toType<NoticeTaskCompleteMessage>() ?: return
        // Switches to the main dispatcher and suspends handle until handleNoticeTask returns.
        withContext(CoroutineScopeManager.mainDispatcher) {
            handleNoticeTask(result)
        }
    }
}
