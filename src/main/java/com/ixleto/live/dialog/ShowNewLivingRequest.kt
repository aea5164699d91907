package com.ixleto.live.dialog

import com.ixleto.live.common.network.manualRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Loads the resource config and clears the stored job reference when the request ends, whether it
 * completes, fails or is cancelled.
 */
suspend fun CoroutineScope.showNewLivingRequest() {
    try {
        manualRequest(
            {
                showNewLivingResource()
            },
            LiveResourceConfigStore,
            LiveResourceConfigError
        )
    } finally {
        // Clear the stored job only if it is the one running this request
        if (GlobalDialogManager.showNewLivingJob == coroutineContext[Job]) {
            // A newer job may have replaced this one, and that newer reference must be kept.
            GlobalDialogManager.showNewLivingJob = null
        }
    }
}
