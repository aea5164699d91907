/*
 * Runs as a suspend extension on LivePublicProxy, so it works on that proxy's welcomeMessageJobs
 * collection, from which each job removes its own message id.
 */
package com.ixleto.live.ui.live.proxy

import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.ui.live.widget.message.LiveChatView
import kotlinx.coroutines.delay

/** handleWelcomeMessage 的协程体（chatView 版）：5 秒后从消息列表移除，结束时从任务表移除。 */
internal suspend fun LivePublicProxy.welcomeRemoveJob(chatView: LiveChatView, message: SendLiveMessage) {
    // The finally block runs even when the job is cancelled during the delay, so a cancelled job
    // still removes its id, but skips the chat removal.
    try {
        delay(5_000L)
        chatView.removeMessageById(message.msgId)
    } finally {
        welcomeMessageJobs.remove(message.msgId)
    }
}
