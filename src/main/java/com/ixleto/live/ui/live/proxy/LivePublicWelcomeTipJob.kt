/*
 * Runs as a suspend extension on LivePublicProxy, sharing its welcomeMessageJobs collection, from
 * which each job removes its own message id.
 */
package com.ixleto.live.ui.live.proxy

import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.ui.live.widget.message.BaseMessageView
import kotlinx.coroutines.delay

/** handleWelcomeMessage 的协程体：5 秒后交给消息视图处理，结束时从任务表移除。 */
internal suspend fun LivePublicProxy.welcomeTipJob(messageView: BaseMessageView, message: SendLiveMessage) {
    // If the job is cancelled during the delay, addTipMessage is skipped, but the finally block
    // still removes the id.
    try {
        delay(5_000L)
        messageView.addTipMessage(message.msgId)
    } finally {
        welcomeMessageJobs.remove(message.msgId)
    }
}
