/*
 * Calls getWeeklyStarRank, then waits 15 seconds, repeating until the scope is no longer active.
 */
package com.ixleto.live.viewmodel.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LiveVideoViewModelPollingWeeklyStarRank1(private val viewModel: LiveVideoViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            while (scope.isActive) {
                viewModel.getWeeklyStarRank()
                delay(15 * 1000L)
            }
        } finally {
            // This also runs on cancellation; the check leaves alone a replacement job that was
            // stored in weeklyRankJob in the meantime.
            if (viewModel.weeklyRankJob == scope.coroutineContext[Job]) {
                viewModel.weeklyRankJob = null
            }
        }
    }
}
