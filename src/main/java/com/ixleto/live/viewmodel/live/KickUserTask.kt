/*
 * Sends one kick-user message over the SmartFox live queue, with the room id as the anchor id and
 * the type as the kick duration in minutes.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.im.sfs.bean.live.LiveKickUserMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import toast.ToastUtils

/**
 * Extracted from [LiveVideoViewModel.kickUser].
 * Sends a kick-user message to the live room.
 */
internal class KickUserTask(
    private val roomId: Long,
    private val userId: Long,
    private val userName: String,
    private val type: Int
) {
    suspend fun run() {
        try {
            SmartFoxQueueManager.sendLiveMessageDefault(
                "liveKickUser",
                LiveKickUserMessage(
                    userId = userId,
                    anchorId = roomId,
                    kickDurationMinutes = type
                )
            )
        } catch (e: Throwable) {
            // Failures are caught and shown as a toast, so run never throws them to its caller.
            ToastUtils.e(e.message)
        }
    }
}
