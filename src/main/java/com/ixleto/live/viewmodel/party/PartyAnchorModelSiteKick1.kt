/*
 * Sends a liveSiteKick message carrying the room id, user id and reason over the SmartFox queue's
 * default live-message path, and ignores the reply.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.im.sfs.bean.live.LiveSiteKickMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import toast.ToastUtils

internal class PartyAnchorModelSiteKick1(
    private val roomId: Long,
    private val userId: Long,
    private val reason: String
) {
    suspend operator fun invoke() {
        try {
            SmartFoxQueueManager.sendLiveMessageDefault(
                "liveSiteKick",
                LiveSiteKickMessage(roomId, userId, reason)
            )
        } catch (e: Throwable) {
            // Any Throwable ends here as a toast of its message, so the caller does not get the
            // exception back.
            ToastUtils.show(e.message)
        }
    }
}
