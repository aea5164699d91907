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
            // Failures are logged. The triggerPush a second later still finds pushing set and
            // returns, so the unsent rows wait in the database for the next trigger.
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
