package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.manager.CoroutineScopeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun GamePlayFragment.delayReloadGame(scope: CoroutineScope) {
    try {
        // The retry waits 3 seconds; cancelling the job during this wait skips the retry.
        delay(3000L)
        // The retry is handed over with the main dispatcher, not run directly on this coroutine.
        withContext(CoroutineScopeManager.mainDispatcher) { retryReloadGame() }
    } finally {
        // Only clear the reference if it still points to this coroutine's job.
        if (timerJob == scope.coroutineContext[Job]) {
            // A newer timer may have replaced this job, so a stale finish must not drop it.
            timerJob = null
        }
    }
}
