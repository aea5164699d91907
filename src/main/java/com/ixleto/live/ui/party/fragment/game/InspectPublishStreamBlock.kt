package com.ixleto.live.ui.party.fragment.game

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

/**
 * Waits one second before checking the publish stream; cancelling the job during the wait skips
 * the check.
 */
internal suspend fun PartyGameSpectatorFragment.inspectPublishStreamBlock(scope: CoroutineScope) {
    try {
        delay(1000L)
        mBinding.partySeat.checkPublishStream()
    } finally {
        // Only clear the job reference if it still points at this coroutine
        if (mInspectPublishStreamJob == scope.coroutineContext[Job]) {
            mInspectPublishStreamJob = null
        }
    }
}
