/*
 * Sends a liveSiteMicBan message for one user in a room, where banned selects between imposing and
 * lifting the ban. The message goes out through the SmartFox default send path, and its reply is
 * ignored.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.im.sfs.bean.live.LiveSiteMicMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import toast.ToastUtils

internal class PartyAnchorModelSiteMic1(
    private val roomId: Long,
    private val banned: Boolean,
    private val userId: Long,
    private val reason: String
) {
    suspend operator fun invoke() {
        try {
            SmartFoxQueueManager.sendLiveMessageDefault(
                "liveSiteMicBan",
                LiveSiteMicMessage(roomId, banned, userId, reason)
            )
        } catch (e: Throwable) {
            // A failure of any kind is reduced to a toast of its message and is not rethrown.
            ToastUtils.show(e.message)
        }
    }
}
