/*
 * Waits one second, then asks the fragment's current seat view to check its publish stream, and
 * skips the check when no seat view is current.
 */
package com.ixleto.live.ui.party.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class InspectPublishStreamCoroutine(
    private val fragment: PartySpectatorFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            delay(1000L)
            val currentSeat = fragment.mBinding.partySeat.currentSeatView ?: return
            currentSeat.checkPublishStream()
        } finally {
            // Only clear the stored job while it is still the one running this block
            val job = fragment.publishStreamJob
            val currentJob = scope.coroutineContext[Job]
            // The finally block also runs when the delay is cancelled. Comparing against this
            // coroutine's own Job means a newer job stored in the meantime is not cleared.
            if (job == currentJob) {
                fragment.publishStreamJob = null
            }
        }
    }
}
