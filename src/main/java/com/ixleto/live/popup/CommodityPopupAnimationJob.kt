package com.ixleto.live.popup

import com.ixleto.live.common.manager.CoroutineScopeManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits briefly, then cancels running jobs and runs the block on the main dispatcher.
suspend fun CommodityPopup.runAnimationJob(block: suspend () -> Unit) {
    // Waits 500 ms before cancelling, so earlier jobs get that long to run.
    delay(500)
    withContext(CoroutineScopeManager.mainDispatcher) {
        // Cancels earlier jobs before the block runs, so the block does not run alongside them.
        cancelJobs()
        block()
    }
}
