/*
 * Click handler that opens the contribution list popup for the current session user, with this
 * fragment as host and its view model.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.popup.ContributionListPopup
import account.UserSession

internal class PartyGameAnchorFragmentInitListener1_10(
    val fragment: PartyGameAnchorFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        ContributionListPopup.showPop(
            fragment.requireContext(),
            fragment,
            fragment.viewModel,
            UserSession.userId,
            PartyGameAnchorFragmentInitListener1_10_1(fragment)
        )
    }
}
