/*
 * Sends a liveSiteVideoSwitch message with the open flag, passing liveId as anchorId, and ignores
 * the receipt.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.im.sfs.bean.live.LiveSiteVideoSwitchMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import toast.ToastUtils

suspend fun LiveVideoViewModel.videoSwitch(isOpen: Boolean, liveId: Long) {
    try {
        SmartFoxQueueManager.sendLiveMessageDefault(
            "liveSiteVideoSwitch", LiveSiteVideoSwitchMessage(
                open = isOpen,
                anchorId = liveId
            )
        )
    } catch (e: Throwable) {
        // A failed send is only shown as a short toast with the exception's message and does not
        // propagate to the caller.
        ToastUtils.showShortText(e.message)
    }
}
