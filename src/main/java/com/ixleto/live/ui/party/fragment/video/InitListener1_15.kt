package com.ixleto.live.ui.party.fragment.video

import android.view.View
import com.ixleto.live.popup.ContributionListPopup

internal class InitListener1_15(private val fragment: PartyVideoSpectatorFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val context = fragment.requireContext()
        val viewModel = fragment.viewModel()
        // Opens the contribution list for this room's anchor, with a row callback that ignores
        // taps.
        ContributionListPopup.showPop(context, fragment, viewModel, fragment.anchorId, InitListener1_15_1)
    }
}
