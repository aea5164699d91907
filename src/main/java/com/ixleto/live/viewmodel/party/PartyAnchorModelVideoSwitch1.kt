/*
 * Sends liveSiteVideoSwitch with the enabled flag and room id over the SmartFox queue, turning
 * video on or off for the room, and discards the reply.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.im.sfs.bean.live.LiveSiteVideoSwitchMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import toast.ToastUtils

internal class PartyAnchorModelVideoSwitch1(
    private val enabled: Boolean,
    private val roomId: Long
) {
    suspend operator fun invoke() {
        try {
            SmartFoxQueueManager.sendLiveMessageDefault(
                "liveSiteVideoSwitch",
                LiveSiteVideoSwitchMessage(enabled, roomId)
            )
        } catch (e: Throwable) {
            // Errors of every type end as a toast showing their message.
            ToastUtils.show(e.message)
        }
    }
}
