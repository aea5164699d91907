/*
 * Sends a liveSiteVideoBan message for one user in a room, where banned chooses whether that
 * user's video is blocked or allowed. The message goes over the SmartFox queue, and its reply is
 * ignored.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.im.sfs.bean.live.LiveSiteVideoBanMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import toast.ToastUtils

internal class PartyAnchorModelSiteVideo1(
    private val roomId: Long,
    private val banned: Boolean,
    private val userId: Long,
    private val reason: String
) {
    suspend operator fun invoke() {
        try {
            SmartFoxQueueManager.sendLiveMessageDefault(
                "liveSiteVideoBan",
                LiveSiteVideoBanMessage(roomId, banned, userId, reason)
            )
        } catch (e: Throwable) {
            // Every thrown error, whatever its type, stops here and only shows its message as a
            // toast.
            ToastUtils.show(e.message)
        }
    }
}
