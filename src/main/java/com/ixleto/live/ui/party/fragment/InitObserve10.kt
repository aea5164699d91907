/*
 * On an error, stops the live once, but only while the fragment is not yet ready.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

class InitObserve10(private val fragment: PartyAnchorFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (!fragment.isReady) {

            (fragment.viewModel as PartyAnchorFragmentModel).stopLive(
                fragment.mLiveInfo.liveId,
                false,
                null
            )
            // Setting isReady here keeps later errors from calling stopLive again.
            fragment.isReady = true
        }
    }
}
