/*
 * Click handler that opens the contribution list popup for the fragment's hostId, passing the
 * fragment, its view model and a row handler that does nothing.
 */
package com.ixleto.live.ui.party.fragment

import android.view.View
import com.ixleto.live.popup.ContributionListPopup

internal class PartyContributionListLambda(private val fragment: PartySpectatorFragment) :
    (View) -> Unit {

    override fun invoke(it: View) {
        ContributionListPopup.showPop(
            fragment.requireContext(),
            fragment,
            fragment.viewModel,
            fragment.hostId,
            PartyContributionItemLambda
        )
    }
}
