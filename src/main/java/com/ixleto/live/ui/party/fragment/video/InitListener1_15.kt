/*
 * Click handler that opens ContributionListPopup with the fragment, its context, view model and
 * loadedAnchorId, a null argument and InitListener1_15_1 as the Rank callback.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import android.view.View
import com.ixleto.live.popup.ContributionListPopup

internal class InitListener1_15(private val fragment: PartyVideoSpectatorFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run only while attached.
        val context = fragment.requireContext()
        val viewModel = fragment.viewModel
        ContributionListPopup.showPop(context, fragment, viewModel, fragment.loadedAnchorId, null, InitListener1_15_1)
    }
}
