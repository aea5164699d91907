package com.ixleto.live.im.sfs.core

import com.ixleto.live.common.util.LogExt
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Disconnects after a one-second delay and afterwards completes and clears
 * [SfsRoomManager.seatUserId].
 *
 * @param scope Coroutine scope that owns the delay.
 */
internal suspend fun internalDelayDisconnect(scope: CoroutineScope) {
    try {
        delay(1000.milliseconds)
        SfsRoomManager.disconnect()
        LogExt.logInfo(SfsRoomManager.TAG, "Disconnect delay")
    } finally {
        // Runs in finally so the deferred is completed even when the delay is cancelled;
        // seatUserId is cleared only when this call completed it.
        if (SfsRoomManager.seatUserId?.complete(Unit) == true) {
            SfsRoomManager.seatUserId = null
        }
    }
}
