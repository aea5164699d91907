package com.ixleto.live.ui.party.fragment.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits one second, then resets the seat view's publish state; clears [inspectJob] when done.
 */
private suspend fun BasePartySpectatorFragment.inspectPublishStream(coroutineScope: CoroutineScope) {
    try {
        delay(1000)
        seatView.updatePublishState(null, null)
    } finally {
        // Clears inspectJob only if it belongs to this coroutine, so a newer job is not wiped.
        if (coroutineScope.coroutineContext.hasContextElement(inspectJob)) {
            inspectJob = null
        }
    }
}
