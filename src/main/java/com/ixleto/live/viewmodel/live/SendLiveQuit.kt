/*
 * Sends a liveQuit message for the room through the default live queue, swallowing every
 * Throwable, cancellation included.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.im.sfs.bean.live.LiveQuitMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager

/**
 * 退出直播房间（忽略异常）。
 */
suspend fun sendLiveQuit(roomId: Long) {
    try {
        SmartFoxQueueManager.sendLiveMessageDefault(
            "liveQuit",
            LiveQuitMessage(roomId)
        )
    } catch (ignored: Throwable) {
        // 忽略退出直播异常
    }
}
