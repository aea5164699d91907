/*
 * Sends a liveSiteMicSwitch message with the room id and enabled flag through
 * SmartFoxQueueManager. Failures never reach the caller, because runCatching catches them and
 * shows an error toast.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.im.sfs.bean.live.LiveSiteMicSwitchMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import toast.ToastUtils

suspend fun siteMicSwitchCoroutine(roomId: Long, enabled: Boolean) {
    runCatching {
        SmartFoxQueueManager.sendLiveMessageDefault(
            "liveSiteMicSwitch",
            msg = LiveSiteMicSwitchMessage(roomId, enabled),
        )
    }.onFailure {
        ToastUtils.showError(it.message)
    }


}
