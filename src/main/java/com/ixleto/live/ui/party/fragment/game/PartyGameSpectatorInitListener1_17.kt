/*
 * Click handler that opens the contribution list popup for the loaded anchor, passing the fragment
 * and its view model, with a rank-selected callback that ignores the chosen rank.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.popup.ContributionListPopup
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

class PartyGameSpectatorInitListener1_17(private val fragment: PartyGameSpectatorFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        ContributionListPopup.showPop(
            fragment.requireContext(),
            fragment,
            fragment.viewModel,
            fragment.loadedAnchorId,
            onRankSelected = PartyGameSpectatorInitListener1_17_1)
    }
}
