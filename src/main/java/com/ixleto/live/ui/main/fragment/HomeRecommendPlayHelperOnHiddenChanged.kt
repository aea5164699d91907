/*
 * After one second, stops the helper's current playback, then releases its playJob reference.
 */
package com.ixleto.live.ui.main.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.onHiddenChangedDelay(helper: HomeRecommendPlayHelper) {
    try {
        delay(1000)
        helper.stopCurrent()
    } finally {
        // If the coroutine is cancelled during the delay, stopCurrent is skipped but this cleanup
        // still runs. A newer job already stored in playJob is left as it is.
        if (helper.playJob == coroutineContext[Job]) helper.playJob = null
    }
}
