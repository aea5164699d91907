/*
 * Sends a liveKickUser message with the live, user, reason and kick type through the SmartFox
 * queue.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.im.sfs.bean.live.LiveKickUserMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import toast.ToastUtils

suspend fun kickUser(
    liveId: Long,
    userId: Long,
    reason: String,
    kickType: Int
) {
    try {
        SmartFoxQueueManager.sendLiveMessageDefault(
            "liveKickUser",
            LiveKickUserMessage(liveId, userId, reason, kickType)
        )
    } catch (e: Throwable) {
        // The failure stops here after a toast, so callers cannot tell whether the kick went out.
        ToastUtils.e(e.message)
    }
}
