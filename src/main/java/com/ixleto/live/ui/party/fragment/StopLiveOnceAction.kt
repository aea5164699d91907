/*
 * Stops the live session at most once, using the fragment's isReady flag as a guard.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

internal class StopLiveOnceAction(
    private val fragment: PartyAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        if (!fragment.isReady) {
            (fragment.viewModel as PartyAnchorFragmentModel).stopLive(fragment.mLiveInfo.liveId, false, null)
            // Setting isReady after the stop request turns every later call into a no-op.
            fragment.isReady = true
        }
    }
}
