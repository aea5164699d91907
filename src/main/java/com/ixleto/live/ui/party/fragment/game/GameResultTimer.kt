package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.viewmodel.party.game.PartyGamePlayModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun GamePlayFragment.getGameResultTimer(scope: CoroutineScope) {
    try {
        // Results are asked for 5 seconds after the timer starts; cancelling first skips the
        // request.
        delay(5000L)
        // With no liveInfo, no request is sent and the timer just clears its reference.
        liveInfo?.let { info ->
            (viewModel as PartyGamePlayModel).partyGameResult(info.liveId)
        }
    } finally {
        // Only clear the reference if it still points to this coroutine's job.
        if (resultTimerJob == scope.coroutineContext[Job]) {
            // Cleared only when still owned, so a replacement result timer keeps its handle.
            resultTimerJob = null
        }
    }
}
