/*
 * Tells the live server over the SmartFox message queue that the current user is leaving.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.im.sfs.bean.live.LiveQuitMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager

import account.UserSession

suspend fun callExitLive() {
    // runCatching swallows every failure, including coroutine cancellation, so callers never see
    // an error from this send.
    runCatching {
        val request = LiveQuitMessage(UserSession.getUserId2())
        val manager = SmartFoxQueueManager
        manager.sendLiveMessageDefault("liveQuit", request)
    }
}
