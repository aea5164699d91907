package com.ixleto.live.manager

import com.ixleto.live.common.util.LogExt
import kotlinx.coroutines.delay

/**
     * Push data to backend
     */
    internal suspend fun TrackPushManager.runTriggerPush() {
        try {
            invokeTriggerPush()
        } catch (throwable: Throwable) {
            // Failures are logged, then the push is retried once per second until it succeeds.
            LogExt.logError(
                throwable = throwable,
                tag = "TrackPushManager",
                message = "sendEvent error"
            )
            // Retry after 1 second
            delay(1000)
            triggerPush()
        } finally {
            // Runs on every exit, including after the retry returns.
            pushing = false
        }
    }
