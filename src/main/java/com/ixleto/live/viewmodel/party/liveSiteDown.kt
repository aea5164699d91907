/*
 * Sends a liveSiteDown message for the given live through the SmartFox queue and ignores any
 * receipt.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.im.sfs.bean.live.LiveSiteDownMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import toast.ToastUtils

suspend fun liveSiteDown(liveId: Long) {
    try {
        SmartFoxQueueManager.sendLiveMessageDefault(
            "liveSiteDown",
            LiveSiteDownMessage(liveId)
        )
    } catch (e: Throwable) {
        // Errors end here as a toast, so the caller gets neither a result nor an exception.
        ToastUtils.e(e.message)
    }
}
