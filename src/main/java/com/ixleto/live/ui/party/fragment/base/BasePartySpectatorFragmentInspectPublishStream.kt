package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.manager.LiveRoomState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Waits one second, then hands the seat view the current publish state; clears [inspectJob] when
 * done.
 */
internal suspend fun BasePartySpectatorFragment<*, *>.inspectPublishStream(coroutineScope: CoroutineScope) {
    try {
        delay(1000)
        seatView.setMicEnabled(LiveRoomState.isPublishing)
    } finally {
        // Clears inspectJob only if it belongs to this coroutine, so a newer job is not wiped.
        if (coroutineScope.coroutineContext[Job] == inspectJob) {
            inspectJob = null
        }
    }
}
