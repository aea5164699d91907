package com.ixleto.live.ui.party.fragment.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Resets the seat view one second after publishing starts, then releases its job slot.
 */
internal class PartyVideoSpectatorPublishStreamJob(
    private val fragment: PartyVideoSpectatorFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Cancellation during this delay skips the reset but still runs the cleanup below.
            delay(1000)
            fragment.binding.partySeat.reset()
        } finally {
            // Clear the stored job only if it is still the one running here
            if (fragment.publishStreamJob == scope.coroutineContext[Job]) {
                fragment.publishStreamJob = null
            }
        }
    }
}
