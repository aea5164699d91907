package com.ixleto.live.im.sfs.core

import com.ixleto.live.adapter.VelaCoroutineScope
import com.ixleto.live.common.util.LogExt
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Disconnects after a one-second delay and afterwards clears
 * [SfsRoomManager.seatUserId] when the check against [scope] passes.
 *
 * @param scope Coroutine scope that owns the delay.
 */
internal suspend fun internalDelayDisconnect(scope: CoroutineScope) {
    try {
        delay(1000.milliseconds)
        SfsRoomManager.disconnect()
        LogExt.logInfo(SfsRoomManager.TAG, "Disconnect delay")
    } finally {
        // Runs in finally so the completion check happens even when the delay is cancelled;
        // seatUserId is cleared only when the check returns true.
        if (VelaCoroutineScope.completeDeferred(scope, EmptyCoroutineContext, SfsRoomManager.seatUserId)) {
            SfsRoomManager.seatUserId = null
        }
    }
}
